/*
 * Maps a device page-list reply: a success flag, a code, a message and a list of ContentBean rows,
 * each with id, house name, equipment number and address as strings.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of the bag/exchange/whole device page lists: content is one page of devices. */
public class AllDeviceBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the list field itself, not a copy, and it stays null unless the reply filled it.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        private String houseName;
        private String equipmentNo;
        private String address;

        public String getId() {
            return id;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getEquipmentNo() {
            return equipmentNo;
        }

        public String getAddress() {
            return address;
        }
    }
}
