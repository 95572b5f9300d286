// Stand-in for Tencent COS's CosXmlServiceConfig, written from this app's callers: the region and
// the storage host (scheme://host[/path]) that objects live under.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final String host;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        host = builder.host;
    }

    public String getHost() {
        return host;
    }

    public static class Builder {
        private String region;
        private String host;

        public Builder setRegion(String region) {
            this.region = region;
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
