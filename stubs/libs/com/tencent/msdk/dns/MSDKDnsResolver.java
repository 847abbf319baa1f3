// Stand-in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns): resolves host names through the
// system's resolver (InetAddress).
package com.tencent.msdk.dns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class MSDKDnsResolver {
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private MSDKDnsResolver() {
    }

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DnsConfig config) {
    }

    /** The host's addresses joined by ";", or "0" when it does not resolve. */
    public String getAddrByName(String host) {
        try {
            StringBuilder sb = new StringBuilder();
            for (InetAddress a : InetAddress.getAllByName(host)) {
                if (sb.length() > 0) sb.append(';');
                sb.append(a.getHostAddress());
            }
            return sb.length() == 0 ? "0" : sb.toString();
        } catch (UnknownHostException e) {
            return "0";
        }
    }
}
