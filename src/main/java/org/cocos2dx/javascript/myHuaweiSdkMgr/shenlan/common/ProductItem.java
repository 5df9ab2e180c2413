/*
 * Holds the order details that IapRequestHelper.createPurchaseIntentWithPrice copies into its
 * request: the product id, fixed when the item is made, and the name, price, currency, country and
 * developer payload set afterwards. Fields left unset stay null and are sent as null. The
 * customized flag and currency symbol can be set, but no getter reads them back.
 */
package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common;

/** A product to be bought at a price set by the game, not at one set in AppGallery Connect. */
public class ProductItem {
    /**
     * Final: each item is made for one product id, which PurchaseTest expects to be 22 digits.
     */
    private final String productId;
    private String productName;
    private boolean isCustomized;
    /**
     * Kept as a decimal string, such as "6.00", and sent unchanged as the order amount.
     */
    private String price;
    private String currency;
    private String country;
    private String currencySymbol;
    private String developerPayload;

    public ProductItem(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setIsCustomized(boolean isCustomized) {
        this.isCustomized = isCustomized;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }
}
