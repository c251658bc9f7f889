/*
 * A single-record reply filled by JSON key name. content carries phone, deptName and userName
 * strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

/** Reply of GetUserInfo: the signed-in staff member. */
public class UserInfoBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null when the reply has no content key; check it before reading the names.
     */
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String phone;
        private String deptName;
        private String userName;

        public String getPhone() {
            return phone;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
