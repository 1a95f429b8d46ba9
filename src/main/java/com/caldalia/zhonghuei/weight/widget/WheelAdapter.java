package com.caldalia.zhonghuei.weight.widget;

/**
 * 	轮盘适配器接口
 */
public interface WheelAdapter 
{
    /**
     * Gets items count
     * 获取条目数量
     * @return the count of wheel items
     */
    public int getItemsCount();
    
    /**
     * 	根据索引获取 内容
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);
    
    /**
     * Gets maximum item length. It is used to determine the wheel width. 
     * @return the maximum item length or -1 if no items
     */
    public int getMaximumLength();
}
