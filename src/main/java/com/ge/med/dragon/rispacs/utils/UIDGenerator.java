package com.ge.med.dragon.rispacs.utils;

/**
 * UID parts are joined with UID_SEPERATOR.
 */
public interface UIDGenerator {

    /** GE UID ROOT */
    String GE_UID_ROOT = "1.2.840.113619";
    /** Dragon RIS/PACS implementation */
    String DRAGON_RISPACS_IMP = "186";
    /** GE instance number */
    String GE_INSTANCE_NUMBER="2";
    /** seperator */
    String UID_SEPERATOR = ".";
    
    /**
     * Builds a new UID string on each call.
     */
    String generateInstanceUID();
}
