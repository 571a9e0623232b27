/*
 * Backs ICommonServiceFactory with one Spring bean factory, built once from two classpath XML
 * files when the class is first initialized. getInstance hands out a wrapper object, and
 * createInstanceByBeanName delegates straight to that shared factory.
 */
package com.ibm.crlshare.service3.vms.service.impl;

import com.ibm.crlshare.service3.vms.service.ICommonServiceFactory;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class CommonServiceFactory implements ICommonServiceFactory {
	private static ListableBeanFactory bf;
    private static XmlBeanDefinitionReader reader ;
    private static CommonServiceFactory instance = null;
    private static Resource resource;
	static {
		// Both files register into the same registry, so beans in one file can refer to beans from
		// the other by name.
		try {
			bf = new DefaultListableBeanFactory();
			reader = new XmlBeanDefinitionReader((BeanDefinitionRegistry) bf);
			resource = new ClassPathResource("commonjdbcconfig.xml");
			reader.loadBeanDefinitions(resource);
			resource = new ClassPathResource("commonserviceconfig.xml");
			reader.loadBeanDefinitions(resource);
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing as an initializer error leaves the class unusable, so later uses fail
			// with NoClassDefFoundError rather than run with an empty factory.
			throw new ExceptionInInitializerError(e);
		}
	}

    private CommonServiceFactory() {}

    /**
     * Get the factory instance
     */
    public static CommonServiceFactory getInstance() {
        if (null == instance) {
            instance = new CommonServiceFactory();
        }
        return instance;
    }


   /**
     * create instance of the bean according to its configuration
     */
    @Override
    public Object createInstanceByBeanName(final String className) {
        // Whether each call returns a shared or a new object depends on the bean's scope in the
        // XML.
        return bf.getBean(className);
    }
}
