// Stand-in for ShareSDK's WeChat platform (served by no registry here): its name.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";
}
