// Stand-in for the maker's SDK bean stark.common.bean.StkResBean: one entry of the resource-list service (Gson bean).
package stark.common.bean;

public class StkResBean {
    private String url;
    private String thumbUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
