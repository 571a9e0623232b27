/*
 * Records the outcome of an operation: a success flag, a message, an attached object, an ID and an
 * error map. When no message has been set, getResultMsg falls back to one of three fixed texts
 * chosen by the flag.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import com.ibm.crlshare.service2.telematics.dao.base.IResultMsg;
import com.ibm.crlshare.service2.telematics.datamodel.impl.DataObject;

import java.io.Serializable;
import java.util.Map;

/**
 * Result message
 */
public class IResultMsgDefImpl extends DataObject implements IResultMsg, Serializable {

    /**
     * Message
     */
    String resultMsg = "";

    /**
     * Success
     */
    Boolean success = null;

    /**
     * Object
     */
    Object object = null;

    /**
     * ID
     */
    Long ID = null;

	Map errorMap = null;

    @Override
    public String getResultMsg() {
        // A null or empty message counts as unset.
        if (this.resultMsg != null && !this.resultMsg.equals("")) {
            return this.resultMsg;
        } else {
            // Fixed texts for success true, false and unset, in that order.
            if (this.success != null && this.success == true) {
                return "\ufffd\ufffd\ufffd\ufffd\ufffd\u0279\ufffd";
            } else if (this.success != null && this.success == false) {
                return "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd";
            } else {
                return "\ufffd\u07b7\ufffd\ufffd\ufffd";
            }
        }
    }

    @Override
    public Boolean success() {
        // Returns null until setSuccess has been called.
        return this.success;
    }

    @Override
    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public void setObject(Object obj) {
        this.object = obj;
    }

    @Override
    public Object getObject() {
        return this.object;
    }

    /**
     * @return the iD
     */
    public Long getID() {
        return ID;
    }

    /**
     * @param id 被设置的 iD
     */
    public void setID(Long id) {
        ID = id;
    }

    /**
     * Keeps a reference to the caller's map, so later changes to it show through getSNErrorMap.
     */
    public void setSNErrorMap(Map hashMap) {
       errorMap = hashMap;
    }


    public Map getSNErrorMap() {
       return errorMap;
    }



}
