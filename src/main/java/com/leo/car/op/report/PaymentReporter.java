package com.leo.car.op.report;

/**
 * 支付数据报告接口
 */
public abstract class PaymentReporter {
}
