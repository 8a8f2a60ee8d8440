/*
 * Order request for a score product. The boxed Integer fields stay null until set, so an unset
 * value is distinguishable from zero.
 */
package com.zalrera.android.ui.score.bean;

import java.io.Serializable;

public class ScoreOrderSubmit implements Serializable {

    public Integer ScoreProductId;
    public String Remark;
    public String RecAddr;
    public String RecName;
    public String RecMobile;
    public Integer RecAddrId;
    public Integer Number;

}
