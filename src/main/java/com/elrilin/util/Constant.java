/*
 * Holds fixed strings: two web page addresses as final constants, and four SOAP call settings kept
 * as non-final statics that any code can reassign at runtime.
 */
package com.elrilin.util;

public class Constant {

    public static final String MYGOV = "https://mygov.in/group-issue/smart-city-dahod";
    public static final String DAHODCITY = "http://www.dahodnagarpalika.com/";
    public static String SOAP_ACTION = "http://tempuri.org/Add_Suggestion";
    public static String OPERATION_NAME = "Add_Suggestion";
    public static String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public static String SOAP_ADDRESS = "http://www.dahodnagarpalika.com/Gov_service.asmx";
}
