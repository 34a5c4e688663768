/*
 * Builds ContentBean objects for project content records that are selected by numeric id, by
 * cdc_id, or by numeric id with extra per-user flags. Each of the three list methods runs one
 * joined query over content, content_details and details_content and copies the columns into a
 * bean. It then fills the bean's related data by calling this class's public helpers with the
 * bean's id: state, county, five kinds of contacts, scope of work, divisions, industry and plan
 * rooms. Every helper opens and releases its own JDBCUtil connection, so one content row costs
 * eleven or twelve further queries while the main connection stays open. Database failures are
 * printed and rethrown as LoginException.
 */
package zenlaren;

import datavalidation.ValidateDate;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.TreeMap;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import wsdatamodel.ContentBean;
import wsdatamodel.ExtractContact;
import wsdatamodel.ExtractScopeOfWorkData;
import wsdatamodel.IndustryBean;
import wsdatamodel.PlanRoomBean;

import wsexception.LoginException;

import wsutils.JDBCUtil;
import wsutils.LoginUtil;

/**
 * A stateless bean with a no-interface local view that also implements ZenlaRen. It declares no
 * fields, so every method works only from its arguments and from the connections it opens itself,
 * and any pooled instance can serve any call.
 */
@Stateless
@LocalBean
public class ZenlaRenEJBean implements ZenlaRen {

    /**
     * The EJB container needs a public no-argument constructor to create instances; there is
     * nothing to initialise because the class has no state.
     */
    public ZenlaRenEJBean() {
    }

    /**
     * Returns a new list holding one ContentBean with only its CDC id set to a fixed literal.
     * contentIDList is never read and no database is touched, so every argument gives the same
     * result.
     */
    public ArrayList callMe(String contentIDList) throws RemoteException, LoginException {
        ArrayList contentList = new ArrayList();
        ContentBean cBean = new ContentBean();
        cBean.setCDCID("NJ KOJO");
        contentList.add(cBean);
        return contentList;
    }

    /**
     * Loads every content row whose numeric id appears in the comma-separated contentIDList and
     * returns one populated ContentBean per result row, in the order the database returns them.
     * Any exception, such as a bad id, a null amount or a failing helper, is printed and rethrown
     * as LoginException, so a caller never receives a partial list.
     */
    @Override
    public ArrayList getContentList(String contentIDList) throws RemoteException, LoginException {
        String sql = null;
        Connection con = null;
        PreparedStatement contentStmt = null;
        // These flags pick the contact query in getContacts. S, A, L and O match the bidder_flag
        // letter used in the SQL, but P selects rows stored with bidder_flag 'B'.
        String subawards_flag = "S";
        String planholder_flag = "P";
        String awards_flag = "A";
        String lowbidders_flag = "L";
        String owners_flag = "O";

        // Stays empty when no id matches, and is then returned empty rather than null.
        ArrayList contentList = new ArrayList();
        ContentBean cBean = null;
        try {
            // This connection is used for the main query and stays open for the whole row loop,
            // because the helper calls fetch their own connections. The finally block hands it
            // back to JDBCUtil.
            if (con == null){
                con = JDBCUtil.getDBConnectionFromDatabase();
            }
            ResultSet rs = null;
            // one parameter for each comma separated id of the IN clause
            String[] ids = contentIDList.split(",", -1);
            // The comma join with content_details acts as an inner join, so a content row without
            // a content_details row is not returned. details_content is an outer join, and its
            // columns such as title1 and detail1 come back null when a project has none. DISTINCT
            // spans every cd and d column, so two details_content rows for one project give two
            // beans with the same id. For three ids the clause becomes in(?,?,?).
            sql = "select distinct id, cdc_id, sub_section,publication_id,section_id,title, " +
                " city,state_id, street_add,estimated_amount_lower,\t" +
                "estimated_amount_upper, " +
                " con_method,bid_date,bids_details,job_type,entry_date,final_publish_date,prebid_mtg,new_updated,owner, architect, " +
                " industry, sub_industry, sqrft_unit, sqrft, stories,const_new,sqrft_unit_new,sqrft_new,const_ren,sqrft_unit_ren,sqrft_ren, " +
                " const_alt,sqrft_unit_alt,sqrft_alt,const_add,sqrft_unit_add,sqrft_add,state_multiple,county_multiple,plan_availability_status,leads_id," +
                "county_id,leads_entry_date," +
                "cd.*,d.*" +
                " " +
                " from content c LEFT OUTER JOIN details_content d ON c.id=d.project_id,content_details cd " +
                " where c.id=cd.content_id and id in(" + String.join(",", Collections.nCopies(ids.length, "?")) +
                ")";
            // JDBC numbers placeholders from 1 in text order. The IN list holds every placeholder
            // in this query, so id i binds to position i + 1.
            contentStmt = con.prepareStatement(sql);
            for (int i = 0; i < ids.length; i++)
                contentStmt.setInt(i + 1, Integer.parseInt(ids[i].trim()));


            rs = contentStmt.executeQuery();
            // Prints the SQL with its ? placeholders only; the bound id values do not appear in
            // the log.
            System.out.println("Query for Content"+sql);
            // Each column is read by name, so a name missing from both the explicit select list
            // and the cd.* and d.* wildcards makes the read throw and aborts the whole call.
            while (rs.next()) {
                // A fresh bean is made for every row. Its id is set first because each helper
                // lookup further down is keyed by cBean.getId().
                cBean = new ContentBean();
                //set values to bean
                cBean.setId(rs.getInt("id"));
                cBean.setCDCID(rs.getString("cdc_id"));
                cBean.setSubSection(rs.getString("sub_section"));
                cBean.setpublicationID(rs.getInt("publication_id"));
                cBean.setsectionID(rs.getInt("section_id"));
                cBean.setTitle(rs.getString("title"));
                cBean.setCity(rs.getString("city"));
                cBean.setStateID(rs.getInt("state_id"));
                cBean.setStreetAdd(rs.getString("street_add"));
                // The amounts are read as text and parsed. A NULL column makes parseDouble throw
                // NullPointerException and a non-numeric value throws NumberFormatException;
                // either one fails the whole list through the catch below.
                cBean.setEstimatedAmountLower(Double.parseDouble(rs.getString(
                    "estimated_amount_lower")));

                cBean.setEstimatedAmountUpper(Double.parseDouble(rs.getString(
                    "estimated_amount_upper")));
                cBean.setConMethod(rs.getString("con_method"));
                cBean.setbidDate(rs.getString("bid_date"));
                cBean.setBidsDetails(rs.getString("bids_details"));
                cBean.setjobType(rs.getString("job_type"));
                cBean.setentryDate(rs.getString("entry_date"));
                // The final_publish_date column is stored in the bean's expiry-date field.
                cBean.setexpiryDate(rs.getString("final_publish_date"));
                cBean.setPrebidDate(rs.getString("prebid_mtg"));
                cBean.setUpdatedFlag(rs.getString("new_updated"));
                // The owner and architect columns are stored in URL fields of the bean.
                cBean.setOwnerURL(rs.getString("owner"));
                cBean.setArchitectURL(rs.getString("architect"));
                cBean.setSqrftTotalunit(rs.getString("sqrft_unit"));
                // getInt and getDouble return 0 for SQL NULL, so a missing sqrft, stories or
                // similar numeric value cannot be told apart from a real zero.
                cBean.setTotalSqrft(rs.getInt("sqrft"));
                cBean.setTotalStories(rs.getInt("stories"));
                cBean.setConst_new(rs.getString("const_new"));
                cBean.setSqrftUnitNew(rs.getString("sqrft_unit_new"));
                cBean.setSqrftNew(rs.getInt("sqrft_new"));
                cBean.setConst_ren(rs.getString("const_ren"));
                cBean.setSqrftUnitRen(rs.getString("sqrft_unit_ren"));
                cBean.setSqrftRen(rs.getInt("sqrft_ren"));
                cBean.setConst_alt(rs.getString("const_alt"));
                cBean.setSqrftUnitAlt(rs.getString("sqrft_unit_alt"));
                cBean.setSqrftAlt(rs.getInt("sqrft_alt"));
                cBean.setConst_add(rs.getString("const_add"));
                cBean.setSqrftUnitAdd(rs.getString("sqrft_unit_add"));
                cBean.setSqrftAdd(rs.getInt("sqrft_add"));
                cBean.setStateMultiple(rs.getString("state_multiple"));
                cBean.setCountyMultiple(rs.getString("county_multiple"));
                cBean.setPlanAvailStatus(rs.getString("plan_availability_status"));
                cBean.setCountyID(rs.getInt("county_id"));
                cBean.setLeadsID(rs.getInt("leads_id"));
                // stories_new and the columns after it are not in the explicit select list, so
                // they come from the cd.* or d.* wildcards and depend on those tables' columns.
                cBean.setStoriesNew(rs.getInt("stories_new"));
                cBean.setSqrftDetailsNew(rs.getString("sf_details_new"));
                cBean.setDistributedAcresNew(rs.getString("disturbed_acres_new"));
                cBean.setParkingSpaceNew(rs.getString("parking_space_new"));
                cBean.setAboveGradeNew(rs.getString("above_grade_new"));
                cBean.setBelowGradeNew(rs.getString("below_grade_new"));

                cBean.setStoriesAlt(rs.getInt("stories_alt"));
                cBean.setSqrftDetailsAlt(rs.getString("sf_details_alt"));
                cBean.setDistributedAcresAlt(rs.getString("disturbed_acres_alt"));
                cBean.setParkingSpaceAlt(rs.getString("parking_space_alt"));

                cBean.setStoriesAdd(rs.getInt("stories_add"));
                cBean.setSqrftDetailsAdd(rs.getString("sf_details_add"));
                cBean.setDistributedAcresAdd(rs.getString("disturbed_acres_add"));
                cBean.setParkingSpaceAdd(rs.getString("parking_space_add"));
                cBean.setAboveGradeAdd(rs.getString("above_grade_add"));
                cBean.setBelowGradeAdd(rs.getString("below_grade_add"));

                cBean.setStoriesRen(rs.getInt("stories_ren"));
                cBean.setSqrftDetailsRen(rs.getString("sf_details_ren"));
                cBean.setParkingSpaceRen(rs.getString("parking_space_ren"));
                cBean.setDistributedAcresRen(rs.getString("disturbed_acres_ren"));

                cBean.setEstimatedStartDate(rs.getString("estimated_start_date"));
                cBean.setEstimatedEndDate(rs.getString("estimated_end_date"));
                cBean.setCompletionDays(rs.getString("completion_time_days"));
                cBean.setProjCompletion(rs.getString("proj_completion"));
                cBean.setPrebidMeetText(rs.getString("prebid_meet_text"));
                cBean.setpreQualFlag(rs.getString("pre_qual_flag"));
                cBean.setpreQualDate(rs.getString("pre_qual_date"));
                cBean.setdbcPreQualFlag(rs.getString("dbc_pre_qual_flag"));
                cBean.setmandatoryMeetFlag(rs.getString("mandatory_meet_flag"));
                cBean.setprebidMeetDetails(rs.getString("prebid_meet_details"));
                cBean.setfiledSubbidDate(rs.getString("filed_subbid_date"));
                cBean.setfiledSubbidText(rs.getString("filed_subbid_text"));
                cBean.setfiledSubbidStatus(rs.getString("filed_subbid_status"));
                cBean.setSuffix(rs.getString("suffix"));
                cBean.setSuffixText(rs.getString("suffix_text"));
                cBean.setPrefix(rs.getString("prefix"));
                cBean.setPrefixText(rs.getString("prefix_text"));
                cBean.setbidsOpenDate(rs.getString("bidsopen_date"));
                cBean.setplansAvailableFrom(rs.getString("plans_available_from"));
                cBean.setplansAvailableDate(rs.getString("plans_available_date"));
                // plan_deposit and mailing_fee are read as doubles, so NULL becomes 0.0 here
                // rather than an error. This differs from the estimated amounts above, which throw
                // on NULL.
                cBean.setplanDeposit(rs.getDouble("plan_deposit"));
                cBean.setbidBondPerct(rs.getString("bidbond_perct"));
                cBean.setCertCashFlag(rs.getString("cert_cash_flag"));
                cBean.setpayBondPerct(rs.getString("pay_bond_perct"));
                cBean.setAmountRangeFlag(rs.getString("amount_range_flag"));
                cBean.setmaintBondPerct(rs.getString("maint_bond_perct"));
                cBean.setperfBondText(rs.getString("perf_bond_text"));
                cBean.setmailingFee(rs.getDouble("mailing_fee"));
                cBean.setbidBondStdRange(rs.getString("bidbond_std_range"));
                cBean.setMBE(rs.getString("mbe"));
                cBean.setWBE(rs.getString("wbe"));
                cBean.setDBE(rs.getString("dbe"));
                cBean.setDVBE(rs.getString("dvbe"));
                cBean.setHUB(rs.getString("hub"));
                cBean.setsitePrebidFlag(rs.getString("site_prebid_flag"));
                cBean.setSmallBusinessFlag(rs.getString("small_business_flag"));
                cBean.setWbeMbeFlag(rs.getString("wbe_mbe_flag"));
                cBean.setOtherPreQual(rs.getString("other_pre_qual"));
                cBean.setPublishDate(rs.getString("publish_date"));
                cBean.setBiddersListDisclmr(rs.getString("bidderslist_disclmr_flag"));
                cBean.setfirstReportedDate(rs.getString("first_reported_date"));
                cBean.setRefundDetails(rs.getString("refund_details"));
                cBean.setRefundText(rs.getString("refund_text"));
                cBean.setNationalChain(rs.getString("national_chain"));
                cBean.setNewBidDate(rs.getString("newbid_date"));
                // new_title fills Title3. That is a separate field from DetailTitle3, which is
                // filled from title3 further down.
                cBean.setTitle3(rs.getString("new_title"));

                cBean.setLastEnteredDate(rs.getString("last_entered_date"));
                cBean.setplansAvailableTitle(rs.getString("plans_available_title"));
                cBean.setLeadsEntryDate(rs.getString("leads_entry_date"));
                cBean.setbidsOpenDateText(rs.getString("bidsopened_text"));

                //set the state name
                cBean.setStateName(getStateName(cBean.getId()));

                //set the county name
                cBean.setCounty(getCountyName(cBean.getId()));

                //set Sub Awards
                cBean.setSubAwards(getContacts(cBean.getId(), subawards_flag));

                //set planholders
                cBean.setPlanHolders(getContacts(cBean.getId(), planholder_flag));

                //set the scope_of_work_title
                cBean.setProjectScopeOfWorkTitle(getScopeOfWorkTitle(cBean.getId()));

                //setAwards
                cBean.setAwards(getContacts(cBean.getId(), awards_flag));

                //setLowbidders
                cBean.setLowBidders(getContacts(cBean.getId(), lowbidders_flag));

                //set Owners
                cBean.setOwners(getContacts(cBean.getId(), owners_flag));

                // getDivisons returns null when a project has no divisions, and TreeMap's copy
                // constructor rejects null, so this check guards getSortedDivisions. The division
                // query runs once here and again inside getSortedDivisions. A project without
                // divisions leaves the sorted-divisions field unset.
                if (getDivisons(cBean.getId()) != null) {
                    //set sortedDivisionslist
                    cBean.setSortedDivisionsTreeMap(getSortedDivisions(cBean.getId()));
                }
                // These details_content columns are read after the helper calls. rs is still on
                // the current row because each helper uses its own connection and statement. The
                // values are null for projects without a details_content row.
                cBean.setDetailTitle1(rs.getString("title1"));
                cBean.setDetail1(rs.getString("detail1"));
                cBean.setDetailTitle2(rs.getString("title2"));
                cBean.setDetail2(rs.getString("detail2"));
                cBean.setDetailTitle3(rs.getString("title3"));
                cBean.setDetail3(rs.getString("detail3"));
                cBean.setSpecialConditions1(rs.getString("special_condition_1"));
                cBean.setSpecialConditions2(rs.getString("special_condition_2"));
                cBean.setMIEQText(rs.getString("mieq_text"));
                // The industry list is built from content_industry through getIndustry, one entry
                // per row there.
                cBean.setIndustryList(getIndustry(cBean.getId()));
                cBean.setplanRoomInfoList(getPlanInfoRoomList(cBean.getId()));

                contentList.add(cBean);

            }

            // Returning from inside try still runs finally, so the connection is released on
            // success just as on failure.
            return contentList;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Helper LoginExceptions are wrapped again here, so their message ends up carrying
            // both prefixes. Only the cause's message text is appended; its stack trace is printed
            // above.
            throw new LoginException(
                "ContenEJBean: Exception occurred in  recursion of getContentList" +
                ex.getMessage());
        } finally {

            // A failure while releasing is only printed, so it never replaces the returned list or
            // the exception already being thrown.
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {

                sqel.printStackTrace();
            }
        }
    }
    
    
    /**
     * Same lookup as getContentList(String), but for one loginId. Each bean also gets three
     * per-user flags: tracked in save_job, screened through EXCLUSIONLIST, and NEW or OLD compared
     * with the user's last login.
     */
    @Override
    public ArrayList getContentList(String contentIDList,String loginId) throws RemoteException, LoginException {
        String sql = null;
        Connection con = null;
        PreparedStatement contentStmt = null;
        String subawards_flag = "S";
        String planholder_flag = "P";
        String awards_flag = "A";
        String lowbidders_flag = "L";
        String owners_flag = "O";

        ArrayList contentList = new ArrayList();
        ContentBean cBean = null;
        // Reassigned for every row; it holds the converted entry date used in the NEW/OLD
        // comparison.
        String firstReportedDate = null;
        String userLastLogin = null;
        try {
            if (con == null){
                con = JDBCUtil.getDBConnectionFromDatabase();
            }
            ResultSet rs = null;
            // The last login is read once, on the main connection and before the query, so every
            // row is compared against the same value. It goes through getDateFromDBDate, the same
            // conversion applied to each row's date below, so compareDates receives both values in
            // one format.
            userLastLogin = LoginUtil.getLastLogin(loginId,con);
            userLastLogin = ValidateDate.getDateFromDBDate(userLastLogin);
            
            // one parameter for each comma separated id of the IN clause
            String[] ids = contentIDList.split(",", -1);
            // c.cdc_id is qualified because the EXCLUSIONLIST join brings in EX.CDC_ID, a second
            // cdc_id column. IsProjectTracked is 'Y' when save_job has at least one row for this
            // cdc_id and login, and 'N' otherwise. SCREENED is '0' when a matching exclusion row
            // with a non-empty cdc_id exists and '1' otherwise. The login test sits in the LEFT
            // JOIN's ON clause, so exclusions set flags but never drop a project from the result.
            sql = "select distinct id, c.cdc_id, sub_section,publication_id,section_id,title, " +
                " city,state_id, street_add,estimated_amount_lower,\t" +
                "estimated_amount_upper, " +
                " con_method,bid_date,bids_details,job_type,entry_date,final_publish_date,prebid_mtg,new_updated,owner, architect, " +
                " industry, sub_industry, sqrft_unit, sqrft, stories,const_new,sqrft_unit_new,sqrft_new,const_ren,sqrft_unit_ren,sqrft_ren, " +
                " const_alt,sqrft_unit_alt,sqrft_alt,const_add,sqrft_unit_add,sqrft_add,state_multiple,county_multiple,plan_availability_status,leads_id," +
                "county_id,leads_entry_date," +
                "cd.*,d.*" +
                " " +
                    " ,(CASE (SELECT count(cdc_id) from save_job where cdc_id = c.cdc_id and login_id=?) WHEN 0 THEN 'N' ELSE 'Y' END) AS IsProjectTracked "+
                    " ,\tCASE WHEN EX.CDC_ID IS NULL OR EX.CDC_ID='' THEN '1' WHEN EX.CDC_ID IS NOT NULL THEN '0' END AS SCREENED "+
                " from content c LEFT OUTER JOIN details_content d ON c.id=d.project_id "+
                " LEFT JOIN EXCLUSIONLIST EX ON (C.CDC_ID=EX.CDC_ID AND EX.LOGINID=?) "+
                " ,content_details cd "+
                " where c.id=cd.content_id and id in(" + String.join(",", Collections.nCopies(ids.length, "?")) + ")";
            contentStmt = con.prepareStatement(sql);
            // The two login placeholders come first in the SQL text: the save_job subquery, then
            // the EXCLUSIONLIST join. They therefore take positions 1 and 2, and the ids start at
            // 3. With ids '12,34' the bindings are 1=loginId, 2=loginId, 3=12, 4=34.
            contentStmt.setString(1, loginId);
            contentStmt.setString(2, loginId);
            for (int i = 0; i < ids.length; i++)
                contentStmt.setInt(i + 3, Integer.parseInt(ids[i].trim()));
            
            rs = contentStmt.executeQuery();
            
            // Apart from the three per-user flags at the end, each row is copied exactly as in
            // getContentList(String), including the parseDouble of both estimated amounts.
            while (rs.next()) {
                cBean = new ContentBean();
                //set values to bean
                cBean.setId(rs.getInt("id"));
                cBean.setCDCID(rs.getString("cdc_id"));
                cBean.setSubSection(rs.getString("sub_section"));
                cBean.setpublicationID(rs.getInt("publication_id"));
                cBean.setsectionID(rs.getInt("section_id"));
                cBean.setTitle(rs.getString("title"));
                cBean.setCity(rs.getString("city"));
                cBean.setStateID(rs.getInt("state_id"));
                cBean.setStreetAdd(rs.getString("street_add"));
                cBean.setEstimatedAmountLower(Double.parseDouble(rs.getString(
                    "estimated_amount_lower")));

                cBean.setEstimatedAmountUpper(Double.parseDouble(rs.getString(
                    "estimated_amount_upper")));
                cBean.setConMethod(rs.getString("con_method"));
                cBean.setbidDate(rs.getString("bid_date"));
                cBean.setBidsDetails(rs.getString("bids_details"));
                cBean.setjobType(rs.getString("job_type"));
                cBean.setentryDate(rs.getString("entry_date"));
                cBean.setexpiryDate(rs.getString("final_publish_date"));
                cBean.setPrebidDate(rs.getString("prebid_mtg"));
                cBean.setUpdatedFlag(rs.getString("new_updated"));
                cBean.setOwnerURL(rs.getString("owner"));
                cBean.setArchitectURL(rs.getString("architect"));
                cBean.setSqrftTotalunit(rs.getString("sqrft_unit"));
                cBean.setTotalSqrft(rs.getInt("sqrft"));
                cBean.setTotalStories(rs.getInt("stories"));
                cBean.setConst_new(rs.getString("const_new"));
                cBean.setSqrftUnitNew(rs.getString("sqrft_unit_new"));
                cBean.setSqrftNew(rs.getInt("sqrft_new"));
                cBean.setConst_ren(rs.getString("const_ren"));
                cBean.setSqrftUnitRen(rs.getString("sqrft_unit_ren"));
                cBean.setSqrftRen(rs.getInt("sqrft_ren"));
                cBean.setConst_alt(rs.getString("const_alt"));
                cBean.setSqrftUnitAlt(rs.getString("sqrft_unit_alt"));
                cBean.setSqrftAlt(rs.getInt("sqrft_alt"));
                cBean.setConst_add(rs.getString("const_add"));
                cBean.setSqrftUnitAdd(rs.getString("sqrft_unit_add"));
                cBean.setSqrftAdd(rs.getInt("sqrft_add"));
                cBean.setStateMultiple(rs.getString("state_multiple"));
                cBean.setCountyMultiple(rs.getString("county_multiple"));
                cBean.setPlanAvailStatus(rs.getString("plan_availability_status"));
                cBean.setCountyID(rs.getInt("county_id"));
                cBean.setLeadsID(rs.getInt("leads_id"));
                cBean.setStoriesNew(rs.getInt("stories_new"));
                cBean.setSqrftDetailsNew(rs.getString("sf_details_new"));
                cBean.setDistributedAcresNew(rs.getString("disturbed_acres_new"));
                cBean.setParkingSpaceNew(rs.getString("parking_space_new"));
                cBean.setAboveGradeNew(rs.getString("above_grade_new"));
                cBean.setBelowGradeNew(rs.getString("below_grade_new"));

                cBean.setStoriesAlt(rs.getInt("stories_alt"));
                cBean.setSqrftDetailsAlt(rs.getString("sf_details_alt"));
                cBean.setDistributedAcresAlt(rs.getString("disturbed_acres_alt"));
                cBean.setParkingSpaceAlt(rs.getString("parking_space_alt"));

                cBean.setStoriesAdd(rs.getInt("stories_add"));
                cBean.setSqrftDetailsAdd(rs.getString("sf_details_add"));
                cBean.setDistributedAcresAdd(rs.getString("disturbed_acres_add"));
                cBean.setParkingSpaceAdd(rs.getString("parking_space_add"));
                cBean.setAboveGradeAdd(rs.getString("above_grade_add"));
                cBean.setBelowGradeAdd(rs.getString("below_grade_add"));

                cBean.setStoriesRen(rs.getInt("stories_ren"));
                cBean.setSqrftDetailsRen(rs.getString("sf_details_ren"));
                cBean.setParkingSpaceRen(rs.getString("parking_space_ren"));
                cBean.setDistributedAcresRen(rs.getString("disturbed_acres_ren"));

                cBean.setEstimatedStartDate(rs.getString("estimated_start_date"));
                cBean.setEstimatedEndDate(rs.getString("estimated_end_date"));
                cBean.setCompletionDays(rs.getString("completion_time_days"));
                cBean.setProjCompletion(rs.getString("proj_completion"));
                cBean.setPrebidMeetText(rs.getString("prebid_meet_text"));
                cBean.setpreQualFlag(rs.getString("pre_qual_flag"));
                cBean.setpreQualDate(rs.getString("pre_qual_date"));
                cBean.setdbcPreQualFlag(rs.getString("dbc_pre_qual_flag"));
                cBean.setmandatoryMeetFlag(rs.getString("mandatory_meet_flag"));
                cBean.setprebidMeetDetails(rs.getString("prebid_meet_details"));
                cBean.setfiledSubbidDate(rs.getString("filed_subbid_date"));
                cBean.setfiledSubbidText(rs.getString("filed_subbid_text"));
                cBean.setfiledSubbidStatus(rs.getString("filed_subbid_status"));
                cBean.setSuffix(rs.getString("suffix"));
                cBean.setSuffixText(rs.getString("suffix_text"));
                cBean.setPrefix(rs.getString("prefix"));
                cBean.setPrefixText(rs.getString("prefix_text"));
                cBean.setbidsOpenDate(rs.getString("bidsopen_date"));
                cBean.setplansAvailableFrom(rs.getString("plans_available_from"));
                cBean.setplansAvailableDate(rs.getString("plans_available_date"));
                cBean.setplanDeposit(rs.getDouble("plan_deposit"));
                cBean.setbidBondPerct(rs.getString("bidbond_perct"));
                cBean.setCertCashFlag(rs.getString("cert_cash_flag"));
                cBean.setpayBondPerct(rs.getString("pay_bond_perct"));
                cBean.setAmountRangeFlag(rs.getString("amount_range_flag"));
                cBean.setmaintBondPerct(rs.getString("maint_bond_perct"));
                cBean.setperfBondText(rs.getString("perf_bond_text"));
                cBean.setmailingFee(rs.getDouble("mailing_fee"));
                cBean.setbidBondStdRange(rs.getString("bidbond_std_range"));
                cBean.setMBE(rs.getString("mbe"));
                cBean.setWBE(rs.getString("wbe"));
                cBean.setDBE(rs.getString("dbe"));
                cBean.setDVBE(rs.getString("dvbe"));
                cBean.setHUB(rs.getString("hub"));
                cBean.setsitePrebidFlag(rs.getString("site_prebid_flag"));
                cBean.setSmallBusinessFlag(rs.getString("small_business_flag"));
                cBean.setWbeMbeFlag(rs.getString("wbe_mbe_flag"));
                cBean.setOtherPreQual(rs.getString("other_pre_qual"));
                cBean.setPublishDate(rs.getString("publish_date"));
                cBean.setBiddersListDisclmr(rs.getString("bidderslist_disclmr_flag"));
                cBean.setfirstReportedDate(rs.getString("first_reported_date"));
                cBean.setRefundDetails(rs.getString("refund_details"));
                cBean.setRefundText(rs.getString("refund_text"));
                cBean.setNationalChain(rs.getString("national_chain"));
                cBean.setNewBidDate(rs.getString("newbid_date"));
                cBean.setTitle3(rs.getString("new_title"));

                cBean.setLastEnteredDate(rs.getString("last_entered_date"));
                cBean.setplansAvailableTitle(rs.getString("plans_available_title"));
                cBean.setLeadsEntryDate(rs.getString("leads_entry_date"));
                cBean.setbidsOpenDateText(rs.getString("bidsopened_text"));

                //set the state name
                cBean.setStateName(getStateName(cBean.getId()));

                //set the county name
                cBean.setCounty(getCountyName(cBean.getId()));

                //set Sub Awards
                cBean.setSubAwards(getContacts(cBean.getId(), subawards_flag));

                //set planholders
                cBean.setPlanHolders(getContacts(cBean.getId(), planholder_flag));

                //set the scope_of_work_title
                cBean.setProjectScopeOfWorkTitle(getScopeOfWorkTitle(cBean.getId()));

                //setAwards
                cBean.setAwards(getContacts(cBean.getId(), awards_flag));

                //setLowbidders
                cBean.setLowBidders(getContacts(cBean.getId(), lowbidders_flag));

                //set Owners
                cBean.setOwners(getContacts(cBean.getId(), owners_flag));

                // Same null guard as in the other list methods: no divisions means no TreeMap, and
                // the division query runs twice when divisions exist.
                if (getDivisons(cBean.getId()) != null) {
                    //set sortedDivisionslist
                    cBean.setSortedDivisionsTreeMap(getSortedDivisions(cBean.getId()));
                }
                cBean.setDetailTitle1(rs.getString("title1"));
                cBean.setDetail1(rs.getString("detail1"));
                cBean.setDetailTitle2(rs.getString("title2"));
                cBean.setDetail2(rs.getString("detail2"));
                cBean.setDetailTitle3(rs.getString("title3"));
                cBean.setDetail3(rs.getString("detail3"));
                cBean.setSpecialConditions1(rs.getString("special_condition_1"));
                cBean.setSpecialConditions2(rs.getString("special_condition_2"));
                cBean.setMIEQText(rs.getString("mieq_text"));
                cBean.setIndustryList(getIndustry(cBean.getId()));
                cBean.setplanRoomInfoList(getPlanInfoRoomList(cBean.getId()));
                // Copied as the query returns it, 'Y' or 'N'; no further mapping is applied.
                cBean.setProjectTrackedFlag(rs.getString("IsProjectTracked"));
                // a project is screened when it appears in the user's exclusion list
				String psFlag = rs.getString("SCREENED");
				// Only a SCREENED value of '0' after trimming sets 'Y'. A value of '1', or a NULL
				// such as when the column cannot be computed, gives 'N'.
				if(psFlag != null && psFlag.trim().equals("0")){
					cBean.setProjectScreenedFlag("Y");
				} else {
					cBean.setProjectScreenedFlag("N");
				}
                // The date for the NEW/OLD test comes from leads_entry_date, not from the
                // first_reported_date column stored in the bean earlier.
                firstReportedDate = cBean.getLeadsEntryDate(); 
                firstReportedDate = ValidateDate.getDateFromDBDate(firstReportedDate); 
                //if first reported date is on or after the last login then new project else old
                if(ValidateDate.compareDates(firstReportedDate, userLastLogin) == 1 || ValidateDate.compareDates(firstReportedDate, userLastLogin) == 0)
                    cBean.setProjectNewOldFlag("NEW");
                else
                    cBean.setProjectNewOldFlag("OLD");

                // The bean is added only after all three per-user flags are set.
                contentList.add(cBean);
               
            }

            return contentList;
        } catch (Exception ex) {
            ex.printStackTrace();
            // As in the other list methods, any failure, including a last-login lookup error or a
            // bad date conversion, becomes a LoginException.
            throw new LoginException(
                "ContenEJBean: Exception occurred in  recursion of getContentList" +
                ex.getMessage());
        } finally {

            // The single release in finally covers both the early LoginUtil call and the main
            // query, since both use this connection.
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {

                sqel.printStackTrace();
            }
        }
    }

    /**
     * Same query, bean filling and helper lookups as getContentList(String), but it filters on
     * cdc_id strings instead of numeric ids and adds no per-user flags.
     */
    @Override
    public ArrayList getContentListByCdcIds(String cdcIdList) throws RemoteException, LoginException {
        String sql = null;
        Connection con = null;
        PreparedStatement contentStmt = null;
        String subawards_flag = "S";
        String planholder_flag = "P";
        String awards_flag = "A";
        String lowbidders_flag = "L";
        String owners_flag = "O";

        ArrayList contentList = new ArrayList();
        ContentBean cBean = null;
        // one parameter for each comma separated id of the IN clause
        String[] cdcIds = cdcIdList.split(",", -1);
        // The split happens before the try, so a null cdcIdList throws NullPointerException
        // straight to the caller instead of a LoginException.
        try {
            if (con == null){
                con = JDBCUtil.getDBConnectionFromDatabase();
            }
            ResultSet rs = null;
            // Identical column list and joins to the numeric-id query; only the IN clause tests
            // cdc_id, with one placeholder per split entry.
            sql = "select distinct id, cdc_id, sub_section,publication_id,section_id,title, " +
                " city,state_id, street_add,estimated_amount_lower,\t" +
                "estimated_amount_upper, " +
                " con_method,bid_date,bids_details,job_type,entry_date,final_publish_date,prebid_mtg,new_updated,owner, architect, " +
                " industry, sub_industry, sqrft_unit, sqrft, stories,const_new,sqrft_unit_new,sqrft_new,const_ren,sqrft_unit_ren,sqrft_ren, " +
                " const_alt,sqrft_unit_alt,sqrft_alt,const_add,sqrft_unit_add,sqrft_add,state_multiple,county_multiple,plan_availability_status,leads_id," +
                "county_id,leads_entry_date," +
                "cd.*,d.*" +
                " " +
                " from content c LEFT OUTER JOIN details_content d ON c.id=d.project_id,content_details cd " +
                " where c.id=cd.content_id and cdc_id in (" + String.join(",", Collections.nCopies(cdcIds.length, "?")) + ")";
            contentStmt = con.prepareStatement(sql);
            // cdc ids are bound as strings with no trimming or parsing. In 'A, B' the second entry
            // binds as ' B' with its leading space, and no entry can fail a format check here.
            for (int i = 0; i < cdcIds.length; i++)
                contentStmt.setString(i + 1, cdcIds[i]);

            rs = contentStmt.executeQuery();
            // The column handling mirrors getContentList(String) exactly, so a NULL estimated
            // amount fails this call in the same way.
            while (rs.next()) {
                cBean = new ContentBean();
                //set values to bean
                cBean.setId(rs.getInt("id"));
                cBean.setCDCID(rs.getString("cdc_id"));
                cBean.setSubSection(rs.getString("sub_section"));
                cBean.setpublicationID(rs.getInt("publication_id"));
                cBean.setsectionID(rs.getInt("section_id"));
                cBean.setTitle(rs.getString("title"));
                cBean.setCity(rs.getString("city"));
                cBean.setStateID(rs.getInt("state_id"));
                cBean.setStreetAdd(rs.getString("street_add"));
                cBean.setEstimatedAmountLower(Double.parseDouble(rs.getString(
                    "estimated_amount_lower")));

                cBean.setEstimatedAmountUpper(Double.parseDouble(rs.getString(
                    "estimated_amount_upper")));
                cBean.setConMethod(rs.getString("con_method"));
                cBean.setbidDate(rs.getString("bid_date"));
                cBean.setBidsDetails(rs.getString("bids_details"));
                cBean.setjobType(rs.getString("job_type"));
                cBean.setentryDate(rs.getString("entry_date"));
                cBean.setexpiryDate(rs.getString("final_publish_date"));
                cBean.setPrebidDate(rs.getString("prebid_mtg"));
                cBean.setUpdatedFlag(rs.getString("new_updated"));
                cBean.setOwnerURL(rs.getString("owner"));
                cBean.setArchitectURL(rs.getString("architect"));
                cBean.setSqrftTotalunit(rs.getString("sqrft_unit"));
                cBean.setTotalSqrft(rs.getInt("sqrft"));
                cBean.setTotalStories(rs.getInt("stories"));
                cBean.setConst_new(rs.getString("const_new"));
                cBean.setSqrftUnitNew(rs.getString("sqrft_unit_new"));
                cBean.setSqrftNew(rs.getInt("sqrft_new"));
                cBean.setConst_ren(rs.getString("const_ren"));
                cBean.setSqrftUnitRen(rs.getString("sqrft_unit_ren"));
                cBean.setSqrftRen(rs.getInt("sqrft_ren"));
                cBean.setConst_alt(rs.getString("const_alt"));
                cBean.setSqrftUnitAlt(rs.getString("sqrft_unit_alt"));
                cBean.setSqrftAlt(rs.getInt("sqrft_alt"));
                cBean.setConst_add(rs.getString("const_add"));
                cBean.setSqrftUnitAdd(rs.getString("sqrft_unit_add"));
                cBean.setSqrftAdd(rs.getInt("sqrft_add"));
                cBean.setStateMultiple(rs.getString("state_multiple"));
                cBean.setCountyMultiple(rs.getString("county_multiple"));
                cBean.setPlanAvailStatus(rs.getString("plan_availability_status"));
                cBean.setCountyID(rs.getInt("county_id"));
                cBean.setLeadsID(rs.getInt("leads_id"));
                cBean.setStoriesNew(rs.getInt("stories_new"));
                cBean.setSqrftDetailsNew(rs.getString("sf_details_new"));
                cBean.setDistributedAcresNew(rs.getString("disturbed_acres_new"));
                cBean.setParkingSpaceNew(rs.getString("parking_space_new"));
                cBean.setAboveGradeNew(rs.getString("above_grade_new"));
                cBean.setBelowGradeNew(rs.getString("below_grade_new"));

                cBean.setStoriesAlt(rs.getInt("stories_alt"));
                cBean.setSqrftDetailsAlt(rs.getString("sf_details_alt"));
                cBean.setDistributedAcresAlt(rs.getString("disturbed_acres_alt"));
                cBean.setParkingSpaceAlt(rs.getString("parking_space_alt"));

                cBean.setStoriesAdd(rs.getInt("stories_add"));
                cBean.setSqrftDetailsAdd(rs.getString("sf_details_add"));
                cBean.setDistributedAcresAdd(rs.getString("disturbed_acres_add"));
                cBean.setParkingSpaceAdd(rs.getString("parking_space_add"));
                cBean.setAboveGradeAdd(rs.getString("above_grade_add"));
                cBean.setBelowGradeAdd(rs.getString("below_grade_add"));

                cBean.setStoriesRen(rs.getInt("stories_ren"));
                cBean.setSqrftDetailsRen(rs.getString("sf_details_ren"));
                cBean.setParkingSpaceRen(rs.getString("parking_space_ren"));
                cBean.setDistributedAcresRen(rs.getString("disturbed_acres_ren"));

                cBean.setEstimatedStartDate(rs.getString("estimated_start_date"));
                cBean.setEstimatedEndDate(rs.getString("estimated_end_date"));
                cBean.setCompletionDays(rs.getString("completion_time_days"));
                cBean.setProjCompletion(rs.getString("proj_completion"));
                cBean.setPrebidMeetText(rs.getString("prebid_meet_text"));
                cBean.setpreQualFlag(rs.getString("pre_qual_flag"));
                cBean.setpreQualDate(rs.getString("pre_qual_date"));
                cBean.setdbcPreQualFlag(rs.getString("dbc_pre_qual_flag"));
                cBean.setmandatoryMeetFlag(rs.getString("mandatory_meet_flag"));
                cBean.setprebidMeetDetails(rs.getString("prebid_meet_details"));
                cBean.setfiledSubbidDate(rs.getString("filed_subbid_date"));
                cBean.setfiledSubbidText(rs.getString("filed_subbid_text"));
                cBean.setfiledSubbidStatus(rs.getString("filed_subbid_status"));
                cBean.setSuffix(rs.getString("suffix"));
                cBean.setSuffixText(rs.getString("suffix_text"));
                cBean.setPrefix(rs.getString("prefix"));
                cBean.setPrefixText(rs.getString("prefix_text"));
                cBean.setbidsOpenDate(rs.getString("bidsopen_date"));
                cBean.setplansAvailableFrom(rs.getString("plans_available_from"));
                cBean.setplansAvailableDate(rs.getString("plans_available_date"));
                cBean.setplanDeposit(rs.getDouble("plan_deposit"));
                cBean.setbidBondPerct(rs.getString("bidbond_perct"));
                cBean.setCertCashFlag(rs.getString("cert_cash_flag"));
                cBean.setpayBondPerct(rs.getString("pay_bond_perct"));
                cBean.setAmountRangeFlag(rs.getString("amount_range_flag"));
                cBean.setmaintBondPerct(rs.getString("maint_bond_perct"));
                cBean.setperfBondText(rs.getString("perf_bond_text"));
                cBean.setmailingFee(rs.getDouble("mailing_fee"));
                cBean.setbidBondStdRange(rs.getString("bidbond_std_range"));
                cBean.setMBE(rs.getString("mbe"));
                cBean.setWBE(rs.getString("wbe"));
                cBean.setDBE(rs.getString("dbe"));
                cBean.setDVBE(rs.getString("dvbe"));
                cBean.setHUB(rs.getString("hub"));
                cBean.setsitePrebidFlag(rs.getString("site_prebid_flag"));
                cBean.setSmallBusinessFlag(rs.getString("small_business_flag"));
                cBean.setWbeMbeFlag(rs.getString("wbe_mbe_flag"));
                cBean.setOtherPreQual(rs.getString("other_pre_qual"));
                cBean.setPublishDate(rs.getString("publish_date"));
                cBean.setBiddersListDisclmr(rs.getString("bidderslist_disclmr_flag"));
                cBean.setfirstReportedDate(rs.getString("first_reported_date"));
                cBean.setRefundDetails(rs.getString("refund_details"));
                cBean.setRefundText(rs.getString("refund_text"));
                cBean.setNationalChain(rs.getString("national_chain"));
                cBean.setNewBidDate(rs.getString("newbid_date"));
                cBean.setTitle3(rs.getString("new_title"));

                cBean.setLastEnteredDate(rs.getString("last_entered_date"));
                cBean.setplansAvailableTitle(rs.getString("plans_available_title"));
                cBean.setLeadsEntryDate(rs.getString("leads_entry_date"));
                cBean.setbidsOpenDateText(rs.getString("bidsopened_text"));

                //set the state name
                cBean.setStateName(getStateName(cBean.getId()));

                //set the county name
                cBean.setCounty(getCountyName(cBean.getId()));

                //set Sub Awards
                cBean.setSubAwards(getContacts(cBean.getId(), subawards_flag));

                //set planholders
                cBean.setPlanHolders(getContacts(cBean.getId(), planholder_flag));

                //set the scope_of_work_title
                cBean.setProjectScopeOfWorkTitle(getScopeOfWorkTitle(cBean.getId()));

                //setAwards
                cBean.setAwards(getContacts(cBean.getId(), awards_flag));

                //setLowbidders
                cBean.setLowBidders(getContacts(cBean.getId(), lowbidders_flag));

                //set Owners
                cBean.setOwners(getContacts(cBean.getId(), owners_flag));

                // getSortedDivisions repeats the division query, and it runs only when this first
                // call found at least one division.
                if (getDivisons(cBean.getId()) != null) {
                    //set sortedDivisionslist
                    cBean.setSortedDivisionsTreeMap(getSortedDivisions(cBean.getId()));
                }
                cBean.setDetailTitle1(rs.getString("title1"));
                cBean.setDetail1(rs.getString("detail1"));
                cBean.setDetailTitle2(rs.getString("title2"));
                cBean.setDetail2(rs.getString("detail2"));
                cBean.setDetailTitle3(rs.getString("title3"));
                cBean.setDetail3(rs.getString("detail3"));
                cBean.setSpecialConditions1(rs.getString("special_condition_1"));
                cBean.setSpecialConditions2(rs.getString("special_condition_2"));
                cBean.setMIEQText(rs.getString("mieq_text"));
                cBean.setIndustryList(getIndustry(cBean.getId()));
                // Plan-room and industry lookups open two more connections per row, after the
                // contact and division lookups.
                cBean.setplanRoomInfoList(getPlanInfoRoomList(cBean.getId()));

                contentList.add(cBean);

            }

            // The list may be empty when no cdc_id matches; it is never null on this path.
            return contentList;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new LoginException(
                "ContenEJBean: Exception occurred in  recursion of getContentList" +
                ex.getMessage());
        } finally {

            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {

                sqel.printStackTrace();
            }
        }
    }
    //end of method

    public String getStateName(int id) throws LoginException {
        // Returns the state abbreviation for one content id by joining content to state, or null
        // when no row matches. If several rows match, the loop keeps the last value.
        Connection con = null;
        ResultSet rs = null;
        String stateName = null;
        try {
            String sql = "select s.state_abb from content c,state s where c.state_id=s.state_id and id=" +
                id;
            if (con == null)
                con = JDBCUtil.getDBConnectionFromDatabase();
            Statement stmt = con.createStatement();
            // The int id is concatenated straight into the SQL text instead of being bound as a
            // parameter.
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                stateName = rs.getString("state_abb");
            }
            rs.close();
            JDBCUtil.releaseDBConnection(con);

        } catch (Exception es) {
            try {
                if (rs != null)
                    rs.close();
            } catch (SQLException sqex) {
                sqex.printStackTrace();
            }
            // This LoginException is caught and wrapped again by the calling list method, so the
            // final message carries both prefixes.
            throw new LoginException("ZenlaRenEJBean: Exception occurred in getStateName " + es.getMessage());
        } finally {
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {
                sqel.printStackTrace();
            }
        }
        return stateName;
    } //end of method

    /**
     * Returns the county name for one content id through content.county_id, or null when the
     * project has no matching county row. If several rows match, the last one wins.
     */
    public String getCountyName(int id) throws LoginException {
        Connection con = null;
        ResultSet rs = null;
        String countyName = null;
        try {
            String sql = "select cty.county_name from content c,county cty where c.county_id=cty.county_id and id=" +
                id;
            if (con == null)
                con = JDBCUtil.getDBConnectionFromDatabase();
            Statement stmt = con.createStatement();
            rs = stmt.executeQuery(sql);

            while (rs.next()) {

                countyName = rs.getString("county_name");
            }
            rs.close();

        } catch (Exception es) {
            try {
                if (rs != null)
                    rs.close();
                // On this failure path the connection is released here and once more in finally.
                JDBCUtil.releaseDBConnection(con);
            } catch (SQLException sqex) {
                sqex.printStackTrace();
            }
            throw new LoginException("ZenlaRenEJBean: Exception occurred in getCountyName " + es.getMessage());
        } finally {
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {
                sqel.printStackTrace();
            }
        }
        return countyName;
    } //end of method

    /**
     * Lists the scope-of-work titles linked to a content id through content_scope_of_work, as one
     * ExtractScopeOfWorkData per title with only the title set. An id with no links gives an empty
     * list, never null.
     */
    public ArrayList getScopeOfWorkTitle(int id) throws LoginException {
        Connection con = null;
        ResultSet rs = null;
        ArrayList scope_of_work_title_list = new ArrayList();
        ExtractScopeOfWorkData scopeBean = null;
        try {
            // The subquery gathers the linked scope_of_work_id values, and the outer select
            // returns one row for each distinct scope_of_work row among them.
            String sql = "select * from scope_of_work where scope_of_work_id in(select scope_of_work_id from content_scope_of_work where content_id=" +
                id + ")";
            if (con == null)
                con = JDBCUtil.getDBConnectionFromDatabase();
            Statement stmt = con.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                scopeBean = new ExtractScopeOfWorkData();
                scopeBean.setScopeOfWorkTitle(rs.getString("scope_of_work_title"));
                scope_of_work_title_list.add(scopeBean);

            }
            rs.close();


        } catch (Exception es) {
            try {
                if (rs != null)
                    rs.close();
                JDBCUtil.releaseDBConnection(con);
            } catch (SQLException sqex) {
                sqex.printStackTrace();
            }
            throw new LoginException("ZenlaRenEJBean: Exception occurred in getScopeOfWorkTitle " + es.getMessage());
        } finally {
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {
                sqel.printStackTrace();
            }
        }
        return scope_of_work_title_list;
    } //end of method

    /**
     * Groups a project's 2004 divisions by the first two characters of their code. Each key maps
     * to an ArrayList of division names, each prefixed with a space. Returns null instead of an
     * empty map when the project has no divisions, and the list methods rely on that before
     * calling getSortedDivisions.
     */
    public HashMap getDivisons(int id) throws LoginException {
        String sql = null;
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        String code = null;
        ArrayList divisionsList = null;
        HashMap hashmap = new HashMap();
        boolean hash_state = false;
        try {
            // [2004_code] is bracket-quoted because the column name starts with a digit. Ordering
            // by the full code keeps all rows that share a two-character prefix next to each
            // other, and the grouping loop below depends on that adjacency.
            sql = "select substring([2004_code],1,2) as csicode,division_name from divisions_2004 where division_2004_id in (select division_2004_id from content_divisions_2004 where content_id=" +
                id + ")" + "order by [2004_code], division_name";
            con = JDBCUtil.getDBConnectionFromDatabase();
            stmt = con.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                // Set once any row is read; it decides at the end whether the map or null is
                // returned.
                hash_state = true;
                code = rs.getString("csicode");
                // Rows with the same prefix arrive together, so divisionsList still refers to the
                // list stored under this code; appending to it and putting the same reference
                // again is enough. For example, rows with prefixes 03, 03, 05 give '03' mapped to
                // two names and '05' mapped to one.
                if (hashmap.containsKey(code)) {
                    String dn = " " + rs.getString("division_name");
                    divisionsList.add(dn);
                    hashmap.put(code, divisionsList);

                } else {
                    // A new list starts whenever a prefix not yet seen appears, and it becomes the
                    // current list for the rows that follow.
                    divisionsList = new ArrayList();
                    String dn = " " + rs.getString("division_name"); //storing division name
                    divisionsList.add(dn);
                    hashmap.put(code, divisionsList);
                }
            }
            rs.close();

            // This method has no finally block, so the success path releases the connection here
            // and the catch releases it on failure.
            JDBCUtil.releaseDBConnection(con);
        } catch (Exception ed) {
            try {
                if (rs != null)
                    rs.close();
                if (con != null)
                    JDBCUtil.releaseDBConnection(con);
            } catch (SQLException sqex) {
                sqex.printStackTrace();
            }
            throw new LoginException("ZenlaRenEJBean: Exception occurred in getDivisons " + ed.getMessage());
        } //end
        // An empty result becomes null instead of an empty HashMap.
        if (hash_state) {
            return hashmap;
        } else
            hashmap = null;
        return hashmap;
    } //end of method

    /**
     * sorted map of the divisions
     * @return TreeMap 
     */
    @SuppressWarnings("unchecked")
    public TreeMap getSortedDivisions(int id) throws LoginException {
        // TreeMap's copy constructor sorts by the String keys, so two-character prefixes come out
        // in order, for example '03', then '05', then '10'. getDivisons runs its query again here.
        // A null result, which means no divisions, would make this constructor throw
        // NullPointerException, so callers check getDivisons first.
        return new TreeMap(getDivisons(id));
    }

    /**
     * Returns one IndustryBean per content_industry row for the project, carrying industry and
     * sub_industry, or an empty list when there are none. Only SQLException is converted to
     * LoginException; the finally block releases the connection on every path.
     */
    public ArrayList getIndustry(int project_id) throws LoginException {
        ArrayList industryList = null;
        ResultSet rs1 = null;
        Connection con = null;
        IndustryBean industryBean = null;
        try {
            String stmtIndustry =
                "select industry,sub_industry from content_industry where content_id=" +
                project_id;
            if (con == null)
                con = JDBCUtil.getDBConnectionFromDatabase();
            Statement stmt = con.createStatement();
            rs1 = stmt.executeQuery(stmtIndustry);
            // The list is created only after the query has succeeded; if the query throws, the
            // method throws instead of returning, so a normal return never gives null.
            industryList = new ArrayList();
            while (rs1.next()) {
                industryBean = new IndustryBean();
                industryBean.setIndustry(rs1.getString("industry"));
                industryBean.setSubIndustry(rs1.getString("sub_industry"));
                industryList.add(industryBean);

            }
            rs1.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new LoginException("ZenlaRenEJBean: Exception occurred in getIndustry " + ex.getMessage());
        } finally {
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {
                sqel.printStackTrace();
            }
        }
        return industryList;
    } //end of getIndustry

    /**
     * Returns the plan rooms for a project by joining content_plan to plan_room, one PlanRoomBean
     * per link carrying the bin number and room description. The list is empty when there are
     * none.
     */
    public ArrayList getPlanInfoRoomList(int project_id) throws LoginException {
        ArrayList planRoomInfoList = null;
        ResultSet rs1 = null;
        Connection con = null;
        PlanRoomBean planInfoBean = null;
        try {
            String stmtPlanRoom =
                "select * from content_plan cp,plan_room p where cp.planroom_id=p.planroom_id and cp.content_id=" +
                project_id;
            if (con == null)
                con = JDBCUtil.getDBConnectionFromDatabase();
            Statement stmt = con.createStatement();
            rs1 = stmt.executeQuery(stmtPlanRoom);
            planRoomInfoList = new ArrayList();
            while (rs1.next()) {
                planInfoBean = new PlanRoomBean();
                planInfoBean.setPlanBinnumber(rs1.getString("plan_bin_number"));
                planInfoBean.setPlanroomDescription(rs1.getString("planroom_description"));
                planRoomInfoList.add(planInfoBean);

            }

            rs1.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new LoginException("ZenlaRenEJBean: Exception occurred in getPlanInfoRoomList " + ex.getMessage());
        } finally {
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {
                sqel.printStackTrace();
            }
        }
        return planRoomInfoList;
    } //end of getPlanInfoRoomList

    /**
     * Loads the contacts attached to a project through content_contact for one role, chosen by
     * flag, as ExtractContact beans in the query's sort order. Every query inner-joins Contacts,
     * content_contact, State and content, so a contact whose state_id has no State row is left
     * out. flag must be S, A, P, L or O; the callers in this class pass only those.
     */
    @SuppressWarnings("unchecked")
    public ArrayList getContacts(int project_id, String flag) throws LoginException {

        ArrayList contacts = null;
        ResultSet rs1 = null;
        Connection con = null;

        // Created up front so that a role with no matching rows returns an empty list rather than
        // null.
        contacts = new ArrayList();
        try {

            // The sub-award, award and low-bidder queries differ only in bidder_flag. All three
            // sort by contact type, then low bid amount, then insert_order.
            String stmtSubContractorawards =
                "select c.*,pc.contact_type_text,pc.lowbid_amount,s.state_abb,pc.added_date,pc.ct_person_name,pc.ct_person_email,pc.ct_person_fax,pc.ct_person_phone from " +
                " Contacts c,content_contact pc,State s,content mc " +
                "where mc.id=pc.content_id  and  c.contact_id=pc.contact_id "+
                "and c.state_id=s.state_id and mc.id=" +
                project_id + " and pc.bidder_flag='S'" +
                " order by pc.contact_type_text,pc.lowbid_amount, pc.insert_order"; // order by clause

            String stmtAwards =
                "select c.*,pc.contact_type_text,pc.lowbid_amount,s.state_abb,pc.added_date,pc.ct_person_name,pc.ct_person_email,pc.ct_person_fax,pc.ct_person_phone from " +
                " Contacts c,content_contact pc,State s,content mc " +
                "where mc.id=pc.content_id  and  c.contact_id=pc.contact_id "+
                "and c.state_id=s.state_id and "+
                " mc.id=" + project_id + " and pc.bidder_flag='A'" +
                " order by pc.contact_type_text,pc.lowbid_amount, pc.insert_order"; // order by clause.

            // Plan holders, flag P, are stored with bidder_flag 'B'. Unlike the other roles, they
            // also sort by company_name before the bid amount.
            String stmtPlanHolder =
                " select c.*,pc.contact_type_text," +"pc.lowbid_amount,s.state_abb,pc.added_date,pc.ct_person_name,pc.ct_person_email,pc.ct_person_fax,pc.ct_person_phone from " 
                +" Contacts c,content_contact pc,State s,content mc " +
                "where mc.id=pc.content_id " +
                " and  c.contact_id=pc.contact_id "+
                "and c.state_id=s.state_id and  "+
                "mc.id=" + project_id + " and pc.bidder_flag='B'" +
                " order by pc.contact_type_text,c.company_name,pc.lowbid_amount, pc.insert_order"; // order by clause

            String stmtLowBidders =
                "select c.*,pc.contact_type_text,pc.lowbid_amount,s.state_abb,pc.added_date,pc.ct_person_name,pc.ct_person_email,pc.ct_person_fax,pc.ct_person_phone from " +
                " Contacts c,content_contact pc,State s,content mc " +
                "where mc.id=pc.content_id  " +
                "and  c.contact_id=pc.contact_id "+
                "and c.state_id=s.state_id and  " +
                "mc.id=" + project_id + " and pc.bidder_flag='L'" +
                " order by pc.contact_type_text,pc.lowbid_amount, pc.insert_order"; // order by clause

            // owners are ordered by their role order
            String stmtOwners =
                "select c.*,pc.contact_type_text,pc.lowbid_amount,s.state_abb,pc.added_date,pc.ct_person_name,pc.ct_person_email,pc.ct_person_fax,pc.ct_person_phone from " +
                " Contacts c,content_contact pc,State s,content mc,contact_role_order ro " +
                "where mc.id=pc.content_id  "+
                "and  c.contact_id=pc.contact_id "+
                "and c.state_id=s.state_id "+
                "and pc.contact_type_text = ro.role and "+
                " mc.id=" + project_id + " and pc.bidder_flag='O'" +
                " order by ro.role_order";

            if (con == null)
                con = JDBCUtil.getDBConnectionFromDatabase();
            Statement stmt = con.createStatement();
            // The flag tests are separate ifs, and exactly one matches each of the five valid
            // letters. For any other value rs1 stays null, so rs1.next() throws
            // NullPointerException, which the SQLException catch does not convert.
            if (flag.equals("S")) {
                rs1 = stmt.executeQuery(stmtSubContractorawards);
            }
            if (flag.equals("A")) {
                rs1 = stmt.executeQuery(stmtAwards);
            }
            if (flag.equals("P")) {
                rs1 = stmt.executeQuery(stmtPlanHolder);
            }
            if (flag.equals("L")) {
                rs1 = stmt.executeQuery(stmtLowBidders);
            }
            // The owners query also joins contact_role_order on pc.contact_type_text, so an owner
            // whose type has no role row is not returned, and it sorts by role_order alone.
            if (flag.equals("O")) {
                rs1 = stmt.executeQuery(stmtOwners);
            }
            // Columns come from c.* of Contacts plus the content_contact and State columns
            // selected explicitly. Names shared by those tables would make a by-name read
            // ambiguous.
            while (rs1.next()) {
                ExtractContact contact_data = new ExtractContact();
                contact_data.setContactID(rs1.getInt("contact_id"));
                contact_data.setContactName(rs1.getString("contact_name"));
                contact_data.setAddress1(rs1.getString("address1"));
                contact_data.setAddress2(rs1.getString("address2"));
                contact_data.setCity(rs1.getString("city"));
                contact_data.setZip(rs1.getString("zip"));
                contact_data.setTelephone1(rs1.getString("telephone1"));
                contact_data.setTelephone2(rs1.getString("telephone2"));
                contact_data.setFax1(rs1.getString("fax1"));
                contact_data.setFax2(rs1.getString("fax2"));
                contact_data.setEmail(rs1.getString("email1"));
                // The email2 column is stored as the contact's URL, not as a second e-mail
                // address.
                contact_data.setURL(rs1.getString("email2"));
                contact_data.setCompanyName(rs1.getString("company_name"));
                contact_data.setContactTypeText(rs1.getString("contact_type_text"));
                // lowbid_amount is read as BigDecimal, which keeps exact decimal amounts and gives
                // null for a NULL column rather than 0.
                contact_data.setLowBidAmount(rs1.getBigDecimal("lowbid_amount"));
                contact_data.setStateCode(rs1.getString("state_abb"));
                contact_data.setAddedDate(rs1.getString("added_date"));
                contact_data.setContactPersonName(rs1.getString("ct_person_name"));
                contact_data.setContactPersonEmail(rs1.getString("ct_person_email"));
                contact_data.setContactPersonFax(rs1.getString("ct_person_fax"));
                contact_data.setContactPersonPhone(rs1.getString("ct_person_phone"));
                contacts.add(contact_data);
            } //end of while loop

            rs1.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new LoginException("ZenlaRenEJBean: Exception occurred in getContacts " + ex.getMessage());
        } finally {
            try {
                if (con != null) {
                    JDBCUtil.releaseDBConnection(con);
                }
            } catch (Exception sqel) {

                sqel.printStackTrace();
            }
        }
        // Reached only after the query succeeded; the list holds one entry per matching row and
        // may be empty.
        return contacts;
    }
    
}
