// Stand-in for ShareSDK's WXMediaMessage (served by no registry here): a message from WeChat.
package cn.sharesdk.wechat.utils;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject;

public class WXMediaMessage {
    public IMediaObject mediaObject;
    public String wxminiprogram_ext_msg;
}
