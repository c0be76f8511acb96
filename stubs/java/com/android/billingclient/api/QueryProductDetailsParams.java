// Stand-in for Play Billing's QueryProductDetailsParams: the products whose details are asked for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryProductDetailsParams {

    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    List<Product> getProductList() {
        return productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private List<Product> productList = Collections.emptyList();

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            this.productList = Collections.unmodifiableList(new ArrayList<>(productList));
            return this;
        }

        /**
         * Builds even with an empty list or with products of mixed types, where Play Billing's
         * build throws IllegalArgumentException for either.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {

        private final String productId;
        private final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        String getProductId() {
            return productId;
        }

        String getProductType() {
            return productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {

            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            /** One of {@link BillingClient.ProductType}. */
            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                if (productId == null || productType == null) {
                    throw new IllegalArgumentException("Product needs a product id and a product type");
                }
                return new Product(productId, productType);
            }
        }
    }
}
