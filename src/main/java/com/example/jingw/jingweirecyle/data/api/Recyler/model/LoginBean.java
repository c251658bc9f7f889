/*
 * Maps the login reply: the result flag and a ContentBean holding the user token string and a list
 * of HouseListBean key/value pairs.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.io.Serializable;
import java.util.List;

/** Reply of ManageLogin: the token and the user's houses. */
public class LoginBean implements Serializable {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Each nested level also implements Serializable, which serializing the whole reply needs; the
     * houseList value itself must then be a serializable List.
     */
    public static class ContentBean implements Serializable {
        private String appUserToken;
        private List<HouseListBean> houseList;

        public String getAppUserToken() {
            return appUserToken;
        }

        public List<HouseListBean> getHouseList() {
            return houseList;
        }

        public static class HouseListBean implements Serializable {
            private String dicKey;
            private String dicValue;

            public String getDicKey() {
                return dicKey;
            }

            public String getDicValue() {
                return dicValue;
            }
        }
    }
}
