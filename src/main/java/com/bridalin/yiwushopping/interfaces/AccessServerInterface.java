package com.bridalin.yiwushopping.interfaces;

/**
 * 请求服务器回调接口
 * 
 */
public interface AccessServerInterface {
	/**
	 * 启动访问服务器
	 * 
	 * @param actId
	 *            传递在ShoppingUrl中的actId
	 */
	public void accessServer(int actId);

	/**
	 * 接收服务器返回的数据. 实现类应该自己判断返回数据是什么类型, 服务器返回的错误的http code, 是哪个服务器的返回等
	 * 
	 * @param data
	 */
	public void onReceiveData(Object data);

	/**
	 * 访问数据服务器超时的函数
	 */
	public void overTime();

	/**
	 * 服务器返回的数据
	 * 
	 * @param actId
	 *            传递在ShoppingUrl中的actId
	 * @return
	 */
	public Object getResponse(int actId);
}
