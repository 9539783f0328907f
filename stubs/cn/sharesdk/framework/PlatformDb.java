// Stand-in for ShareSDK's PlatformDb (served by no registry here): the authorized account's data.
package cn.sharesdk.framework;

public class PlatformDb {
    private String data;

    public String exportData() {
        return data;
    }

    public void importData(String data) {
        this.data = data;
    }
}
