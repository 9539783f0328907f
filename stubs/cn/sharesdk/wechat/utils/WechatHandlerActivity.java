// Stand-in for ShareSDK's WechatHandlerActivity (served by no registry here): the activity WeChat
// calls back; the messages it hands on come from WeChat, which this machine does not have.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
