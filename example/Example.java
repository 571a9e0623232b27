/*
 * Looks up the user-privilege service and DAO through their factories' singleton instances by bean
 * name. It prints the service's getNodePid string for the enterprise codes given as arguments,
 * then prints each company's code and name from the DAO.
 */
import com.ibm.crlshare.service2.telematics.dao.IUserPrivilegeDAO;
import com.ibm.crlshare.service2.telematics.dao.base.IDAOFactory;
import com.ibm.crlshare.service2.telematics.datamodel.impl.CompanyData;
import com.ibm.crlshare.service3.vms.service.ICommonServiceFactory;
import com.ibm.crlshare.service3.vms.service.IUserPrivilegeService;

import java.util.Arrays;

/**
 * Prints the organisation-tree nodes of the enterprise codes given on the command line, then
 * every company.
 */
public class Example {
	public static void main(String[] codes) throws Exception {
		IUserPrivilegeService service = (IUserPrivilegeService) ICommonServiceFactory.soINSTANCE
				.createInstanceByBeanName(ICommonServiceFactory.VMS_USER_PRIVILEGE_SERVICE);
		// The argument array becomes a fixed-size list, and the service returns a string, which
		// the service test shows is a JSON array of nodes.
		System.out.println(service.getNodePid(Arrays.asList(codes)));

		IUserPrivilegeDAO dao = (IUserPrivilegeDAO) IDAOFactory.soINSTANCE
				.createDAOInstanceByBeanName(IDAOFactory.USER_PRIVILEGE_DAO);
		for (CompanyData company : dao.getCompanyData()) {
			System.out.println(company.getDcompanyID() + " " + company.getCompanyName());
		}
	}
}
