/*
 * Maps one page of bins: result, code and a list of ContentBean rows with id, house name,
 * equipment number, equipment type and address.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetBucketEquipmentPageList: content is one page of bins. */
public class EnviromentProtectDeviceBean {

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
     * Returns the list itself, not a copy.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * An int here, unlike the String id of AllDeviceBean's rows, so it reads 0 when absent.
         */
        private int id;
        private String houseName;
        private String equipmentNo;
        private String equipmentType;
        private String address;

        public int getId() {
            return id;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getEquipmentNo() {
            return equipmentNo;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public String getAddress() {
            return address;
        }
    }
}
