package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ClassifyBean {

    /**
     * May be null when the source has no entry; callers should check before iterating.
     */
    private List<IdPhotosBean> idPhotos;
    private String name;

    public List<IdPhotosBean> getIdPhotos() {
        return idPhotos;
    }

    public String getName() {
        return name;
    }

    public void setIdPhotos(List<IdPhotosBean> list) {
        idPhotos = list;
    }

    public void setName(String str) {
        name = str;
    }

    /**
     * One size entry inside a category; also kept so its fields survive shrinking.
     */
    @Keep
    public static class IdPhotosBean {
        /**
         * cyH and cyW are a second size pair alongside the pixel size; no unit conversion happens
         * in this class.
         */
        private int cyH;
        private int cyW;
        private String name;
        private int pixelH;
        private int pixelW;
        /**
         * Carried as given; nothing here checks its value.
         */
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

        public void setCyH(int i) {
            cyH = i;
        }

        public void setCyW(int i) {
            cyW = i;
        }

        public void setName(String str) {
            name = str;
        }

        public void setPixelH(int i) {
            pixelH = i;
        }

        public void setPixelW(int i) {
            pixelW = i;
        }

        public void setRes(int i) {
            res = i;
        }
    }
}
