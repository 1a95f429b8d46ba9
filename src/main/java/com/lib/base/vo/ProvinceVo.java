package com.lib.base.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the area tree (province → city → area) read from the province.json asset.
 */
public class ProvinceVo implements Serializable {

    private String code;
    private String name;
    private List<ProvinceVo> child;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ProvinceVo> getChild() {
        return child;
    }
}
