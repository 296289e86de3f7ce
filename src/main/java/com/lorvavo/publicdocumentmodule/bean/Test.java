package com.lorvavo.publicdocumentmodule.bean;

/**
 * @ProjectName: CommonModules
 * @Package: com.lorvavo.publicdocumentmodule.bean
 * @ClassName: Test
 */
public class Test {
}
