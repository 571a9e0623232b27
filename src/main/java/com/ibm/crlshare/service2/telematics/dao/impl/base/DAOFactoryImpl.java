/*
 * Gives access to beans defined in the classpath file jdbcconfig.xml through one lazily created
 * factory object. Bean lookups go to a static bean factory that is loaded once, when the class
 * initializes.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import com.ibm.crlshare.service2.telematics.dao.base.IDAOFactory;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * The DAO factory
 * <p/>
 */
public class DAOFactoryImpl implements IDAOFactory {

	private static ListableBeanFactory bf;
	private static XmlBeanDefinitionReader reader;
	private static DAOFactoryImpl instance = null;
	private static Resource resource;

	static {
		try {
			bf = new DefaultListableBeanFactory();
			reader = new XmlBeanDefinitionReader((BeanDefinitionRegistry) bf);
			resource = new ClassPathResource("jdbcconfig.xml");
			reader.loadBeanDefinitions(resource);
		} catch (Exception e) {
			e.printStackTrace();
			// A load failure makes class initialization fail, so every later use of the class
			// throws.
			throw new ExceptionInInitializerError(e);
		}
	}

	private DAOFactoryImpl() {
	}

	public static DAOFactoryImpl getInstance() {
		if (instance == null) {
			instance = new DAOFactoryImpl();
		}
		return instance;
	}

	@Override
	public Object createDAOInstanceByBeanName(String className){
		// Looks up by bean name; whether a new object or a shared one comes back depends on the
		// bean's scope in jdbcconfig.xml.
		return bf.getBean(className);		
	}	
}
