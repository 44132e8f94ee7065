/*
 * Concrete, empty PaymentReporter so that Report can create an instance.
 */
package com.leo.car.op.report;

public class NullPaymentReporter extends PaymentReporter {
}
