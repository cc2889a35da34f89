/*
 * Tests JsonUtil by building it from literal JSON bodies and checking what its getters return. It
 * covers public fields filled by matching names, lists and nested lists of models, and what
 * missing members or unreadable bodies give. Each test stands alone and needs no server.
 */
package com.bridalin.yiwushopping.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridalin.yiwushopping.json.model.JuanModel;
import com.bridalin.yiwushopping.json.model.ShopCarCModel;
import com.bridalin.yiwushopping.json.model.ShopCarModel;
import com.bridalin.yiwushopping.json.response.LogInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * JsonUtil's reading rules, as JsonFactory.analyzingJSON relies on them.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

	@Test
	public void rootObjectFillsPublicFieldsOfTheSameName() {
		JsonUtil json = JsonUtil.newJsonUtil("{\"error_code\":0,\"status\":1,\"user_id\":\"42\",\"msg\":\"ok\"}");
		assertEquals(0, json.getInt("error_code"));
		assertEquals("ok", json.getString("msg"));
		// An empty path reads the root object itself, and the quoted "42" ending up in the int
		// user_id shows that text is converted to the field's type.
		LogInResponse res = (LogInResponse) json.getObject("", LogInResponse.class);
		assertEquals(1, res.status);
		assertEquals(42, res.user_id);
	}

	@Test
	public void listGivesOneModelPerElementAndMissingMembersKeepDefaults() {
		JsonUtil json = JsonUtil.newJsonUtil(
				"{\"list\":[{\"id\":7,\"name\":\"a\",\"state\":true},{\"name\":\"b\",\"end_time\":null}]}");
		List<Object> list = json.getList("list", JuanModel.class, 0);
		assertEquals(2, list.size());
		JuanModel first = (JuanModel) list.get(0);
		JuanModel second = (JuanModel) list.get(1);
		// The number 7 arrives in the String field id as "7", the reverse of the user_id
		// conversion above.
		assertEquals("7", first.id);
		assertTrue(first.state);
		assertEquals("b", second.name);
		// The second element lacks id and state, so they keep the defaults null and false; an
		// explicit JSON null for end_time also gives null.
		assertNull(second.id);
		assertNull(second.end_time);
		assertFalse(second.state);
	}

	@Test
	public void multiListSetsEachOuterModelsOwnInnerList() {
		JsonUtil json = JsonUtil.newJsonUtil("{\"list\":["
				+ "{\"shop_id\":3,\"goods_list\":[{\"id\":1,\"count\":2},{\"id\":5}]},"
				+ "{\"shop_id\":4}]}");
		// Each element of list becomes a ShopCarModel whose goods_list field is filled from that
		// same element's goods_list array, one ShopCarCModel per entry.
		List<Object> shops = json.getMultiList("list", "goods_list", ShopCarModel.class,
				ShopCarCModel.class, 0);
		assertEquals(2, shops.size());
		ShopCarModel first = (ShopCarModel) shops.get(0);
		assertEquals(3, first.shop_id);
		assertEquals(2, first.goods_list.size());
		assertEquals(2, ((ShopCarCModel) first.goods_list.get(0)).count);
		assertEquals(5, ((ShopCarCModel) first.goods_list.get(1)).id);
		// The second shop has no goods_list member, yet its field holds an empty list rather than
		// null.
		assertTrue(((ShopCarModel) shops.get(1)).goods_list.isEmpty());
	}

	@Test
	public void missingMembersGiveEmptyListsNullTextAndNoErrorCode() {
		// Only status is present, so each getter below reaches its missing-member case.
		JsonUtil json = JsonUtil.newJsonUtil("{\"status\":1}");
		assertTrue(json.getList("list", JuanModel.class, 0).isEmpty());
		assertTrue(json.getMultiList("list", "goods_list", ShopCarModel.class,
				ShopCarCModel.class, 0).isEmpty());
		assertNull(json.getString("msg"));
		// without error_code JsonFactory must take its failure path
		assertEquals(-1, json.getInt("error_code"));
	}

	@Test
	public void bodyThatIsNotJsonOrNullReadsAsEmpty() {
		// HTML text, a null body and an array root are none of them a JSON object, and each reads
		// like an object with no members.
		for (String body : new String[] { "<html>busy</html>", null, "[1,2]" }) {
			JsonUtil json = JsonUtil.newJsonUtil(body);
			assertEquals(-1, json.getInt("error_code"));
			assertNull(json.getString("msg"));
			assertTrue(json.getList("list", JuanModel.class, 0).isEmpty());
			// getObject still returns a model holding default values rather than null, so the cast
			// and field read need no check.
			assertEquals(0, ((LogInResponse) json.getObject("", LogInResponse.class)).status);
		}
	}
}
