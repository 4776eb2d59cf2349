/*
 * Plain data holder: a ClassifyBean pairs a name with a list of IdPhotosBean entries, and each
 * entry carries a name and five int values. All of them are read and written through getters and
 * setters that do no checks. Both classes are marked @Keep, so code shrinking neither removes nor
 * renames them or their members.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ClassifyBean {

    /**
     * Stored exactly as passed in and null until set; the getter hands back the same list object,
     * so a caller's later changes to it show up here.
     */
    private List<IdPhotosBean> idPhotos;
    private String name;

    public List<IdPhotosBean> getIdPhotos() {
        return idPhotos;
    }

    public String getName() {
        return name;
    }

    public void setIdPhotos(List<IdPhotosBean> idPhotos) {
        this.idPhotos = idPhotos;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Keep
    public static class IdPhotosBean {
        private int cyH;
        private int cyW;
        private String name;
        private int pixelH;
        private int pixelW;
        private int res;

        public int getCyH() {
            return cyH;
        }

        public int getCyW() {
            return cyW;
        }

        public String getName() {
            return name;
        }

        public int getPixelH() {
            return pixelH;
        }

        public int getPixelW() {
            return pixelW;
        }

        public int getRes() {
            return res;
        }

        public void setCyH(int cyH) {
            this.cyH = cyH;
        }

        public void setCyW(int cyW) {
            this.cyW = cyW;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPixelH(int pixelH) {
            this.pixelH = pixelH;
        }

        public void setPixelW(int pixelW) {
            this.pixelW = pixelW;
        }

        public void setRes(int res) {
            this.res = res;
        }
    }
}
