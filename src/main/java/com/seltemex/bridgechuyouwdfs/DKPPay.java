/*
 * Implements IPay by forwarding the payment to DKPSDK.pay, which checks the user name, builds a
 * PayOrderInfo and starts the Quick channel payment.
 */
package com.seltemex.bridgechuyouwdfs;

import android.app.Activity;

import com.seltemex.gamesdk.callback.TMPayCallBack;
import com.seltemex.gamesdk.face.IPay;
import com.seltemex.gamesdk.model.params.TMPayParams;

public class DKPPay implements IPay {
    @Override
    public void Pay(Activity context, TMPayParams YX116PayParams, TMPayCallBack payCallBack) {
        DKPSDK.getInstance().pay(context, YX116PayParams, payCallBack);
    }
}
