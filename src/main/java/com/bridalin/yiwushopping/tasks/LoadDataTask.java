/*
 * Runs one server request off the main thread and hands the result back to the caller.
 * doInBackground calls the callback's getResponse, and onPostExecute, on the main thread, picks
 * which callback to call from the factory's response code.
 */
package com.bridalin.yiwushopping.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.JsonFactory;
import com.bridalin.yiwushopping.json.NetWork;

/**
 * 数据加载异步Task
 */
public class LoadDataTask extends AsyncTask<Object, Integer, Object> {

    private Context mContext;

    private AccessServerInterface mInterface;

    private JsonFactory mJsonFactory;
    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }

    @Override
    protected Object doInBackground(Object... objects) {
        // Index 0 must be an Integer interface number, index 1 a Context and index 2 the callback;
        // other types make these casts throw.
        mContext = (Context) objects[1];
        mInterface = (AccessServerInterface) objects[2];

        mJsonFactory = JsonFactory.getNewFactory(mContext);
        return mInterface.getResponse((Integer) objects[0]);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Object object) {
        // mJsonFactory is set in doInBackground, which finishes before this runs. A timeout code
        // still delivers the object, -1 calls overTime, and any other code only shows a toast.
        if (NetWork.REQUEST_SUCCESS == mJsonFactory.getResponseCode()) {
            mInterface.onReceiveData(object);
        } else if(-1==mJsonFactory.getResponseCode()){
            mInterface.overTime();
        } else if (NetWork.REQUEST_TIMEOUT_CODE == mJsonFactory.getResponseCode()) {
            Log.e("*******","responseCode:"+object);
            mInterface.onReceiveData(object);

        } else {
            Toast.makeText(mContext,"网络不稳定，请稍候再试",Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(object);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
