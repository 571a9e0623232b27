/*
 * Names the service beans the program can request and exposes a shared factory that returns them.
 * A caller passes one of these constants to createInstanceByBeanName on soINSTANCE and casts the
 * result. Reading soINSTANCE first runs CommonServiceFactory's static setup, which loads the bean
 * definitions.
 */
package com.ibm.crlshare.service3.vms.service;

import com.ibm.crlshare.service3.vms.service.impl.CommonServiceFactory;

public interface ICommonServiceFactory {
	public static final String  VMS_CHART_SERVICE="VMSFuelOnwaySampleService";
	public static final String  CROSSCHART_SERVICE="CrossChartDataService";
	public static final String  VMS_FUELCONSUMPTION_DASHBOARD_SERVICE="FuelConsumptionDashBoardService";
	public static final String  VMS_FUELCONSUMPTION_DRILL_SERVICE="IFuelConsumptionDrillService";
	public static final String  VMS_USER_PRIVILEGE_SERVICE="UserPrivilegeService";
	public static final String  STEALIN_SERVICE="StealingOilSpillService";
	public static final String  ROUTE_SERVICE="IRouteManagementService";
	public static final String  ROUTE_SERVICE_POJO="IRouteManagementPOJO";
	public static final String ABNORAML_CONSUMPTION="AbnoramlConsumptionService";
	public static final String FUELCONSUMPTIONDRILLSERVICE_COMMON="FuelConsumptionDrillServiceCommon";
	public static final ICommonServiceFactory soINSTANCE = CommonServiceFactory.getInstance();
	public static final String ROUTE_SERVICE_UPDATE="IRouteManagementServiceUpdate";
	public static final String ORG_SERVICE_DICTION="OrgJurisdictionImpl";
	/**
	 * The implementation looks the argument up as a bean name, not a class name, and an unknown
	 * name makes the lookup throw.
	 */
	public Object createInstanceByBeanName(String className);

}
