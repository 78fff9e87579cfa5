package com.fennotor.purchase;

/**
 * The outcome of a purchase that PurchasePay started, reported with the tag it was given.
 */
public class PurchasePayment {
    public interface OnPurchaseListener {
        void onPurchaseSuccess(Integer tag);

        void onPurchaseFail(Integer tag);
    }
}
