package com.lib.base.vo;

import java.io.Serializable;

/**
 * One row of the resource count lists (LtNewApi getServiceCount / getLifeCauseHelpCount). No field
 * of it is read by the app.
 */
public class ResourceCountVO implements Serializable {
}
