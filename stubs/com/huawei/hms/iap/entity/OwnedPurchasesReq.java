// Stand-in for HMS's OwnedPurchasesReq: the stand-in's owned purchases are all of one type, so the type is not kept.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {
    }
}
