/*
 * Carries either a type and shop id, or a chosen item with the current list of items, depending on
 * which constructor builds it.
 */
package com.obvelix.exercise.model;

import java.util.List;

public class ShopCarEvent {

	private FoodInfoResponse data; //当前选择的菜
	private List<FoodInfoResponse> datas; //购物车的菜
	/**
	 * Starts at -1, and the two-argument item constructor leaves it there.
	 */
	public int type = -1;//添加还是减少
	public int shopId;

	public ShopCarEvent(int type,int shopId) {
		this.type = type;
		this.shopId = shopId;
	}

	public ShopCarEvent(FoodInfoResponse response, List<FoodInfoResponse> list)
	{
		setData(response);
		setDatas(list);
	}

	public FoodInfoResponse getData()
	{
		return this.data;
	}

	public List<FoodInfoResponse> getDatas()
	{
		return this.datas;
	}

	public void setData(FoodInfoResponse data)
	{
		this.data = data;
	}

	public void setDatas(List<FoodInfoResponse> datas)
	{
		this.datas = datas;
	}
}
