/*
 * Holds a SIM card's state code, description and key behind getters and setters. No value is
 * checked or defaulted, so the description and key stay null and the state stays 0 until they are
 * set.
 */
package com.caldalia.zhonghuei.system;

/**手机SIM卡信息*/
public class SimInfo {
    /**SIM卡状态**/
    private int _state;
    /**卡描述**/
    private String _description;
    /**卡串号**/
    private String _key;
    
    /**获取SIM状态**/
    public int getState() {
      return _state;
    }
    /**设置SIM状态**/
    public void setState(int _state) {
      this._state = _state;
    }
    /**获取SIM描述信息**/
    public String getDescription() {
      return _description;
    }
    /**设置SIM描述信息**/
    public void setDescription(String _desc) {
      this._description = _desc;
    }
    /**获取SIM串号**/
    public String getKey() {
      return _key;
    }
    /**设置SIM串号**/
    public void setKey(String _key) {
      this._key = _key;
    }
}
