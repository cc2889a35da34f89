/*
 * Turns a server reply string into model objects by reflection. newJsonUtil parses the string once
 * and keeps the root object. The getters read members of that root and hand each JSON object to
 * toModel, which fills the public int, String and boolean fields of a fresh instance by name.
 * Lists are built element by element in array order.
 */
package com.bridalin.yiwushopping.json;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/*
 * 把服务器返回的 JSON 读成 model: model 的 public 字段 (int, String, boolean) 取同名成员的值,
 * 缺少的成员保持默认值。null 或不是 JSON 的内容按空对象读。
 */
public class JsonUtil {

	private JSONObject root;

	private JsonUtil(JSONObject root) {
		this.root = root;
	}

	public static JsonUtil newJsonUtil(String json) {
		JSONObject root = new JSONObject();
		if (json != null) {
			try {
				root = new JSONObject(json);
			} catch (JSONException e) {
				Log.e("JsonUtil", "not JSON: " + json);
			}
		}
		return new JsonUtil(root);
	}

	/**
	 * 没有该成员或不是数字时返回 -1, 所以 error_code 缺失时 JsonFactory 按失败处理
	 */
	public int getInt(String key) {
		return root.optInt(key, -1);
	}

	/**
	 * 没有该成员时返回 null
	 */
	public String getString(String key) {
		// Also returns null for a JSON null; other values come back as text, so 5 becomes "5".
		return root.isNull(key) ? null : root.optString(key);
	}

	/**
	 * key 为 "" 时读根对象
	 */
	public Object getObject(String key, Class<?> cls) {
		return toModel(key.equals("") ? root : root.optJSONObject(key), cls);
	}

	/**
	 * 没有该数组时返回空列表; type 未用, 调用处都传 0
	 */
	public List<Object> getList(String key, Class<?> cls, int type) {
		return toList(root.optJSONArray(key), cls);
	}

	/**
	 * 同 getList, 另把每个元素 innerKey 下的数组读成 innerCls 的列表, 放进外层 model 的同名字段
	 */
	public List<Object> getMultiList(String outerKey, String innerKey,
			Class<?> outerCls, Class<?> innerCls, int type) {
		JSONArray array = root.optJSONArray(outerKey);
		List<Object> list = toList(array, outerCls);
		try {
			// outerCls must declare a public field named innerKey, or getField throws and the call
			// fails with a RuntimeException. list.get(i) matches array index i because toList
			// keeps every position.
			Field field = outerCls.getField(innerKey);
			for (int i = 0; i < list.size(); i++) {
				JSONObject item = array.optJSONObject(i);
				field.set(list.get(i), toList(item == null ? null : item.optJSONArray(innerKey), innerCls));
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	private static List<Object> toList(JSONArray array, Class<?> cls) {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(toModel(array.optJSONObject(i), cls));
		}
		return list;
	}

	private static Object toModel(JSONObject json, Class<?> cls) {
		try {
			// The model class needs a no-argument constructor.
			Object model = cls.getDeclaredConstructor().newInstance();
			for (Field f : cls.getFields()) {
				String name = f.getName();
				if (json == null || json.isNull(name))
					continue;
				// Fields of any other type, such as List, keep the value the constructor gave
				// them.
				if (f.getType() == int.class)
					f.setInt(model, json.optInt(name));
				else if (f.getType() == String.class)
					f.set(model, json.optString(name));
				else if (f.getType() == boolean.class)
					f.setBoolean(model, json.optBoolean(name));
			}
			return model;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
