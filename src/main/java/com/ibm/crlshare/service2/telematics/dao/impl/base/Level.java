package com.ibm.crlshare.service2.telematics.dao.impl.base;

/**
 * A level of a dimension, named in IBasicMDXDAO beside Dimension
 *
 */
public class Level {
}
