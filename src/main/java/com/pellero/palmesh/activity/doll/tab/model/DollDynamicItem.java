package com.pellero.palmesh.activity.doll.tab.model;

import java.io.Serializable;

/**
 * Description: demo实体对象
 */

public class DollDynamicItem implements Serializable {
}
