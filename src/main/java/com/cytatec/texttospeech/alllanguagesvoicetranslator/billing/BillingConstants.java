/*
 * Holds string keys and numeric codes for billing work: the two product type values passed to
 * purchase queries, field names found in purchase and product detail data, and integer error
 * indicators.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.billing;

public class BillingConstants {

    /**
     * These match the Play Billing product types for in-app products and subscriptions, and
     * BillingCheck passes them to queryPurchasesAsync.
     */
    public static final String PRODUCT_TYPE_MANAGED = "inapp";
    public static final String PRODUCT_TYPE_SUBSCRIPTION = "subs";

    //Response from the BillingService
    public static final String RESPONSE_TYPE = "type";
    public static final String RESPONSE_PACKAGE_NAME = "packageName";
    public static final String RESPONSE_PRODUCT_ID = "productId";
    public static final String RESPONSE_PURCHASE_STATE = "purchaseState";
    public static final String RESPONSE_PURCHASE_TIME = "purchaseTime";
    public static final String RESPONSE_PURCHASE_TOKEN = "purchaseToken";
    public static final String RESPONSE_TITLE = "title";
    public static final String RESPONSE_DESCRIPTION = "description";
    /**
     * Micros amounts are millionths of the currency unit, so 1990000 means 1.99.
     */
    public static final String RESPONSE_PRICE_MICROS = "price_amount_micros";
    public static final String RESPONSE_PRICE = "price";
    public static final String RESPONSE_PRICE_CURRENCY = "price_currency_code";
    public static final String RESPONSE_AUTO_RENEWING = "autoRenewing";
    public static final String RESPONSE_ORDER_ID = "orderId";

    // Error indicators
    public static final int BILLING_ERROR_INVALID_SIGNATURE = 102;
    /**
     * Marked deprecated, so the compiler warns wherever this code is used.
     */
    @Deprecated
    public static final int BILLING_ERROR_LOST_CONTEXT = 103;
    public static final int BILLING_ERROR_INVALID_MERCHANT_ID = 104;
    public static final int BILLING_ERROR_INVALID_DEVELOPER_PAYLOAD = 105;
    public static final int BILLING_ERROR_PRODUCT_ID_NOT_SPECIFIED = 106;
    /**
     * The codes are not in numeric order and skip 107 to 109, 113 and 114, so a new code should be
     * checked against every listed value to avoid a clash.
     */
    public static final int BILLING_ERROR_FAILED_LOAD_PURCHASES = 100;
    public static final int BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE = 101;
    public static final int BILLING_ERROR_SKUDETAILS_FAILED = 112;
    public static final int BILLING_ERROR_CONSUME_FAILED = 111;
    public static final int BILLING_ERROR_FAILED_TO_ACKNOWLEDGE_PURCHASE = 115;
    public static final int BILLING_ERROR_OTHER_ERROR = 110;

    /**
     * Keys for subscription offer details: introductory price and its micros amount, period and
     * cycle count, then the billing period and the free trial period.
     */
    public static final String RESPONSE_INTRODUCTORY_PRICE = "introductoryPrice";
    public static final String RESPONSE_INTRODUCTORY_PRICE_MICROS= "introductoryPriceAmountMicros";
    public static final String RESPONSE_INTRODUCTORY_PRICE_PERIOD= "introductoryPricePeriod";
    public static final String RESPONSE_INTRODUCTORY_PRICE_CYCLES= "introductoryPriceCycles";
    public static final String RESPONSE_SUBSCRIPTION_PERIOD= "subscriptionPeriod";
    public static final String RESPONSE_FREE_TRIAL_PERIOD="freeTrialPeriod";
}
