package com.pellero.palmesh.activity.debug.service.biz;

/**
 * 服务环境
 */
public enum EnvType {
    /**
     * Screens compare these by identity. Anything that is not TEST or PRE displays as production.
     */
    TEST,               //测试
    PRE,                //预生产
    PRODUCT,            //正式线上
}
