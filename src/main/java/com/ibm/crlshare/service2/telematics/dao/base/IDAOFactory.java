/*
 * Maps each DAO to a bean-name string and exposes one shared factory that looks up a DAO by that
 * name. The lookup returns a plain Object, so callers cast it to the DAO interface they expect.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

import com.ibm.crlshare.service2.telematics.dao.impl.base.DAOFactoryImpl;

public interface IDAOFactory {
	/**
	 * CBM_ALARM_DAO and ALARM_DAO both hold "AlarmDAO", so either constant resolves to the same
	 * bean.
	 */
	public static final String CBM_ALARM_DAO = "AlarmDAO";

	public static final String CBM_INSPECTION_DAO = "InspectionDAO";

	public static final String CBM_TASK_DAO = "FlowDAO";

	public static final String CBM_Handler_DAO = "HandlerDAO";

	public static final String CBM_SPC_CONTROL_LIMIT_DAO = "SPCControlLimitDAO";
	public static final String WORK_ORDER_DAO = "WorkOrderDAO";
	public static final String PREPLAN_DAO = "PreplanDAO";
	public static final String CBM_OBDDATA_DAO = "ObddataDAO";
	//imcp dao
	public static final String WAYSDATA_DAO = "WaysDataDAO";
	public static final String VEHICLEDATA_DAO = "VehicleDataDAO";
	public static final String TRIPDATA_DAO = "TripDataDAO";
	public static final String VIEW_TRIPDATA_DAO="ViewTripDataDAO";
	public static final String FUELMODELRANK_DAO = "FuelModelRankDAO";
	public static final String FUELDRIVERRANK_DAO = "FuelDriverRankDAO";
	public static final String FUELCONSUMPTIONOVERVIEW_DAO = "FuelConsumptionOverviewDAO";
	public static final String FUELCONSUMPTIONTOPTRIPS_DAO = "FuelConsumptionTopTripsDAO";
	public static final String REFUEL_DAO = "RefuelDAO";
	public static final String REFUELINCREASEDAILY_DAO = "RefuelIncreaseDailyDAO";
	public static final String DRIVERRANKCONTEXTINFO_DAO = "DriverRankContextInfoDAO";
	public static final String DRIVERRANK_DAO = "DriverRankDAO";
	public static final String ALARM_DAO = "AlarmDAO";
	public static final String IABNORAMLCONSUMPTIONDAOIMPL = "IAbnoramlConsumptionDao";
	public static final String ORG_DAO = "OrgDataDAO";
	public static final String ODPair_DAO = "ODPairDAO";
	public static final String Route_DAO = "RouteDAO";
	public static final String Roadcondition_DAO = "RoadconditionDAO";	
	public static final String Vehicle_Dao="VehicleDAO";
	public static final String VehicleInfo_Dao="VehicleInfoDAO";
	public static final String VEHICLE_RUNNING_DETAIL_DAO="VehicleRunningDetailDAO";
	public static final String SPEED_DISTRIBUTION_DAO="SpeedDistributionDAO";
	/**
	 * Names must match bean names exactly, including case and suffix. For example, Trip_Dao is
	 * "TripDao", TRIPDATA_DAO is "TripDataDAO" and TREE_Dao is "TreeDaoImpl".
	 */
	public static final String Trip_Dao="TripDao";
	public static final String TIME_Dao="TimeDao";
	public static final String DRIVER_Dao="DriverDao";
	public static final String TREE_Dao="TreeDaoImpl";
	public static final String ORGNODE_DAO = "OrgnodeDao";
	public static final String MODEL_DIMENSION_DAO = "ModelDimensionDao";
	public static final String FUELCONSUMPTION_MDX_DAO = "FuelConsumptionMDXDAO";
	public static final String USER_PRIVILEGE_DAO = "UserPrivilegeDAO";
	public static final String VEHICLE_ROUTE_DAO = "VehicleRouteDAO";
	public static final String GLOBEL_SECTION_DAO = "GSectionDAO";
	public static final String ROUTESUM_DAO = "RouteSumDAO";
	public static final String GSECTIONSUM_DAO = "GSectionSumDAO";
	public static final String TRAJSECTION_MDX_DAO = "TrajSectionMDXDAO";
	public static final String GSECTION_ROUTE_DAO = "GSectionRouteRelationDAO";
	public static final String SECTION_LEVEL_DAO = "SectionLevelDAO";
	public static final String TRAJANALYSIS_MDX_DAO = "TrajAnalysisMDXDAO";
	public static final String TRAJECTOEY_DETAIL_DAO = "TrajectoryDetailDAO";
	

	/**
	 * Interface fields are implicitly static final, so this instance is fetched from
	 * DAOFactoryImpl.getInstance() once, when IDAOFactory is initialised. Reading the String
	 * constants alone does not trigger that, because they are compile-time constants. Callers then
	 * use this instance with the bean-name constants above.
	 */
	public static final IDAOFactory soINSTANCE = DAOFactoryImpl.getInstance();

	/**
	 * 根据bean名称获取对应的DAO实例
	 * 
	 * @param beanName DAO对应的bean名称
	 */
	public Object createDAOInstanceByBeanName(final String beanName);

}
