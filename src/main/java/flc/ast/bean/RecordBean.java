package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One saved ID photo (kept as Gson JSON by SPUtil): its title, file path and a selection flag.
 */
@Keep
public class RecordBean {
    /**
     * Field names are the JSON keys; renaming one leaves saved records unread.
     */
    public String title;
    public String path;
    public boolean selected;

    public RecordBean(String title, String path, boolean selected) {
        this.title = title;
        this.path = path;
        this.selected = selected;
    }
}
