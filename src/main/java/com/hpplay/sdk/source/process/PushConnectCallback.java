/*
 * Fills the shared OutParameter with browser info, protocol and connect session for the stored
 * service once a connection finishes, then hands it to BusinessEntity for dispatch. The four
 * constructor arguments are only stored and are read in onConnect alone.
 */
package com.hpplay.sdk.source.process;

import android.content.Context;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.OutParameter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.business.BusinessEntity;
import com.hpplay.sdk.source.log.SourceLog;
import com.hpplay.sdk.source.utils.CastUtil;

public class PushConnectCallback implements LelinkSdkManager.ConnectCallback {

    private OutParameter outParameter;
    private LelinkPlayerInfo playerInfo;
    private LelinkServiceInfo serviceInfo;
    private Context context;

    public PushConnectCallback(Context context, OutParameter outParameter, LelinkPlayerInfo playerInfo, LelinkServiceInfo serviceInfo) {
        this.context = context;
        this.outParameter = outParameter;
        this.playerInfo = playerInfo;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public void onConnect(int serviceType, boolean isSupportWeb) {
        // type 3 picks the browser info by protocol
        if (serviceType == 3) {
            outParameter.currentBrowserInfo = CastUtil.getPrePushInfoByProtocol(serviceInfo, serviceType);
        } else {
            outParameter.currentBrowserInfo = CastUtil.getPrePushInfo(serviceInfo);
        }

        // If neither lookup yields browser info, the callback only logs a warning and returns, so
        // protocol and connectSession keep their earlier values and nothing is dispatched.
        if (outParameter.currentBrowserInfo == null) {
            SourceLog.w("PushConnectCallback", "startPlayMedia ignore,invalid browser info");
            return;
        }
        // Protocol and session are written onto outParameter before dispatch, because dispatch
        // receives this same object.
        outParameter.protocol = outParameter.currentBrowserInfo.getType();
        outParameter.connectSession=ConnectManager.getInstance().getConnectSession(serviceInfo);
        BusinessEntity.getInstance().dispatch(context, outParameter, false);
    }
}
