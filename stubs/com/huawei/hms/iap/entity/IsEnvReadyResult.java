// Stand-in for HMS's IsEnvReadyResult.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
