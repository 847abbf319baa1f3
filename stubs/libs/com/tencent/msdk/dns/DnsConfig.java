// Stand-in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns): the resolver settings the app builds.
// The stand-in resolves through the system, so none of them (the DNS server address included) is
// used.
package com.tencent.msdk.dns;

public class DnsConfig {
    private DnsConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder dnsId(String dnsId) {
            return this;
        }

        public Builder dnsIp(String dnsIp) {
            return this;
        }

        public Builder dnsKey(String dnsKey) {
            return this;
        }

        public Builder token(String token) {
            return this;
        }

        public Builder desHttp() {
            return this;
        }

        public Builder https() {
            return this;
        }

        public Builder logLevel(int level) {
            return this;
        }

        public Builder timeoutMills(int timeoutMills) {
            return this;
        }

        public Builder enableReport(boolean enable) {
            return this;
        }

        public Builder enablePersistentCache(boolean enable) {
            return this;
        }

        public Builder setCachedIpEnable(boolean enable) {
            return this;
        }

        public DnsConfig build() {
            return new DnsConfig();
        }
    }
}
