/*
 * Base response shape: a status code, -1 until set, and a message.
 */
package com.zalrera.base.bean;

public class BaseBean {
    public int Status = -1;
    public String Message = null;
}
