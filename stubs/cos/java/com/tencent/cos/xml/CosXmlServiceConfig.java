// Stand-in for Tencent COS's CosXmlServiceConfig, written from this app's callers: the storage host
// (scheme://host[/path]) that objects live under.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String host;

    private CosXmlServiceConfig(Builder builder) {
        host = builder.host;
    }

    public String getHost() {
        return host;
    }

    public static class Builder {
        private String host;

        /** The host already names the region. */
        public Builder setRegion(String region) {
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public CosXmlServiceConfig build() {
            return new CosXmlServiceConfig(this);
        }
    }
}
