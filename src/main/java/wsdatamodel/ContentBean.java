/*
 * Carries one project's details to a remote caller as a plain serializable value: private fields
 * reached through getters and setters, with no logic, checks or conversions. Dates, flags and
 * percentages are kept as text exactly as set, and numbers as int or double. Nested details are
 * raw ArrayLists and a TreeMap, stored and returned by reference, so whoever fills the bean and
 * whoever reads it share those collections. Unset fields read as Java's defaults: null, 0 or 0.0.
 */
package wsdatamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * A project and its details, as ZenlaRenEJBean fills it for a remote caller.
 */
public class ContentBean implements Serializable {

	/**
	 * Fixed at 1, so adding or removing fields keeps the same stream id. An object written before
	 * a field existed reads back with that field at its default, and a value for a field since
	 * removed is dropped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Held as text, unlike the int id below. Its accessors getCDCID and setCDCID give the
	 * introspected property name CDCID unchanged, since its first two letters are capitals, so any
	 * tool binding by name must use that exact spelling.
	 */
	private String CDCID;
	/**
	 * An int reads 0 until set, so a bean never given an id looks the same as one with id 0; the
	 * same holds for every int and double field in this class.
	 */
	private int id;
	private String subSection;
	private int publicationID;
	private int sectionID;
	private String title;
	private String city;
	private int stateID;
	private String streetAdd;
	/**
	 * The lower and upper estimates are set separately. Nothing here checks that lower is at most
	 * upper, and an unset pair reads as 0.0 and 0.0.
	 */
	private double estimatedAmountLower;
	private double estimatedAmountUpper;
	private String conMethod;
	/**
	 * Like every field here whose name ends in Date, this is held as text and never parsed.
	 * ValidateDate.compareDates orders values only in MM/dd/yyyy form and puts null before any
	 * date. ValidateDate.getDateFromDBDate turns a yyyy-MM-dd database value into that form.
	 */
	private String bidDate;
	private String bidsDetails;
	private String jobType;
	private String entryDate;
	private String expiryDate;
	private String prebidDate;
	private String updatedFlag;
	private String ownerURL;
	private String architectURL;
	/**
	 * Area is described per scope: this total unit text and int, then for new, ren, alt and add a
	 * const_ text, a unit text and an int area. The unit strings are not checked against the
	 * numbers.
	 */
	private String sqrftTotalunit;
	/**
	 * Int areas and story counts top out at Integer.MAX_VALUE and can be set negative, since
	 * nothing here limits them. Nothing sums the per-scope areas into totalSqrft either.
	 */
	private int totalSqrft;
	private int totalStories;
	private String const_new;
	private String sqrftUnitNew;
	private int sqrftNew;
	private String const_ren;
	private String sqrftUnitRen;
	private int sqrftRen;
	private String const_alt;
	private String sqrftUnitAlt;
	private int sqrftAlt;
	private String const_add;
	private String sqrftUnitAdd;
	private int sqrftAdd;
	/**
	 * stateMultiple and countyMultiple are text and sit beside the single int stateID and
	 * countyID; nothing here keeps the two kinds in step.
	 */
	private String stateMultiple;
	private String countyMultiple;
	private String planAvailStatus;
	private int countyID;
	private int leadsID;
	/**
	 * The per-scope details repeat for new, alt, add and ren, but not evenly. Above- and
	 * below-grade text exists only for new and add, stories are ints while acres and parking are
	 * text, and the ren group declares parkingSpace before distributedAcres. Code copying these by
	 * scope must allow for each difference.
	 */
	private int storiesNew;
	private String sqrftDetailsNew;
	private String distributedAcresNew;
	private String parkingSpaceNew;
	private String aboveGradeNew;
	private String belowGradeNew;
	private int storiesAlt;
	private String sqrftDetailsAlt;
	private String distributedAcresAlt;
	private String parkingSpaceAlt;
	private int storiesAdd;
	private String sqrftDetailsAdd;
	private String distributedAcresAdd;
	private String parkingSpaceAdd;
	private String aboveGradeAdd;
	private String belowGradeAdd;
	private int storiesRen;
	private String sqrftDetailsRen;
	private String parkingSpaceRen;
	private String distributedAcresRen;
	/**
	 * The estimated start and end dates and completionDays are independent text; no duration is
	 * worked out from the dates or checked against them.
	 */
	private String estimatedStartDate;
	private String estimatedEndDate;
	private String completionDays;
	private String projCompletion;
	private String prebidMeetText;
	/**
	 * Flag fields are free text with no set of values enforced. An unset flag reads as null, so an
	 * equals check should be called on the constant rather than the field to avoid a
	 * NullPointerException.
	 */
	private String preQualFlag;
	private String preQualDate;
	private String dbcPreQualFlag;
	private String mandatoryMeetFlag;
	private String prebidMeetDetails;
	private String filedSubbidDate;
	private String filedSubbidText;
	private String filedSubbidStatus;
	private String suffix;
	private String suffixText;
	private String prefix;
	private String prefixText;
	/**
	 * bidsOpenDate and bidsOpenDateText further down are set separately; neither is derived from
	 * the other.
	 */
	private String bidsOpenDate;
	private String plansAvailableFrom;
	private String plansAvailableDate;
	/**
	 * planDeposit and mailingFee are doubles, so a value like 0.10 is held in binary floating
	 * point and is not exact. The bond percentages around them are text, not numbers.
	 */
	private double planDeposit;
	private String bidBondPerct;
	private String certCashFlag;
	private String payBondPerct;
	private String amountRangeFlag;
	private String maintBondPerct;
	private String perfBondText;
	private double mailingFee;
	private String bidBondStdRange;
	/**
	 * MBE, WBE, DBE, DVBE and HUB keep upper-case names, and their getters and setters give
	 * introspected property names in the same upper case.
	 */
	private String MBE;
	private String WBE;
	private String DBE;
	private String DVBE;
	private String HUB;
	private String sitePrebidFlag;
	private String smallBusinessFlag;
	private String wbeMbeFlag;
	private String otherPreQual;
	private String publishDate;
	private String biddersListDisclmr;
	private String firstReportedDate;
	private String refundDetails;
	private String refundText;
	private String nationalChain;
	/**
	 * newBidDate is held apart from bidDate; setting one leaves the other as it was.
	 */
	private String newBidDate;
	private String title3;
	private String lastEnteredDate;
	private String plansAvailableTitle;
	private String leadsEntryDate;
	private String bidsOpenDateText;
	private String stateName;
	private String county;
	/**
	 * These lists and the TreeMap below are raw types, so their element type is fixed only by what
	 * the filler puts in. For the bean to serialize, every element, every map key and value, and
	 * any comparator the TreeMap holds must be serializable, or writeObject throws
	 * NotSerializableException.
	 */
	private ArrayList subAwards;
	private ArrayList planHolders;
	private ArrayList projectScopeOfWorkTitle;
	private ArrayList awards;
	private ArrayList lowBidders;
	private ArrayList owners;
	/**
	 * A TreeMap keeps entries in key order, by the keys' natural order or its comparator, so a
	 * reader iterating it sees them sorted. Keys that cannot be compared with each other make put
	 * throw ClassCastException.
	 */
	private TreeMap sortedDivisionsTreeMap;
	/**
	 * Three numbered title and text pairs. Each field is set on its own, so a title can be present
	 * with a null text, or the reverse.
	 */
	private String detailTitle1;
	private String detail1;
	private String detailTitle2;
	private String detail2;
	private String detailTitle3;
	private String detail3;
	private String specialConditions1;
	private String specialConditions2;
	private String MIEQText;
	private ArrayList industryList;
	private ArrayList planRoomInfoList;
	/**
	 * The three project flags are set and read independently; nothing here keeps them consistent
	 * with each other.
	 */
	private String projectTrackedFlag;
	private String projectScreenedFlag;
	private String projectNewOldFlag;

	/**
	 * Every accessor below reads or writes its field directly, with no copy, check or conversion,
	 * so a setter accepts null and any number.
	 */
	public String getCDCID() { return CDCID; }
	public void setCDCID(String CDCID) { this.CDCID = CDCID; }
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getSubSection() { return subSection; }
	public void setSubSection(String subSection) { this.subSection = subSection; }
	/**
	 * Lower-case after get and set, as with several accessors below (getbidDate, getjobType,
	 * getentryDate and others). Introspection still names the property publicationID, the same as
	 * getPublicationID would, but getter and setter must keep one spelling to pair as a read-write
	 * property.
	 */
	public int getpublicationID() { return publicationID; }
	public void setpublicationID(int publicationID) { this.publicationID = publicationID; }
	public int getsectionID() { return sectionID; }
	public void setsectionID(int sectionID) { this.sectionID = sectionID; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }
	public int getStateID() { return stateID; }
	public void setStateID(int stateID) { this.stateID = stateID; }
	public String getStreetAdd() { return streetAdd; }
	public void setStreetAdd(String streetAdd) { this.streetAdd = streetAdd; }
	public double getEstimatedAmountLower() { return estimatedAmountLower; }
	public void setEstimatedAmountLower(double estimatedAmountLower) { this.estimatedAmountLower = estimatedAmountLower; }
	public double getEstimatedAmountUpper() { return estimatedAmountUpper; }
	public void setEstimatedAmountUpper(double estimatedAmountUpper) { this.estimatedAmountUpper = estimatedAmountUpper; }
	public String getConMethod() { return conMethod; }
	public void setConMethod(String conMethod) { this.conMethod = conMethod; }
	public String getbidDate() { return bidDate; }
	public void setbidDate(String bidDate) { this.bidDate = bidDate; }
	public String getBidsDetails() { return bidsDetails; }
	public void setBidsDetails(String bidsDetails) { this.bidsDetails = bidsDetails; }
	public String getjobType() { return jobType; }
	public void setjobType(String jobType) { this.jobType = jobType; }
	public String getentryDate() { return entryDate; }
	public void setentryDate(String entryDate) { this.entryDate = entryDate; }
	public String getexpiryDate() { return expiryDate; }
	public void setexpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
	public String getPrebidDate() { return prebidDate; }
	public void setPrebidDate(String prebidDate) { this.prebidDate = prebidDate; }
	public String getUpdatedFlag() { return updatedFlag; }
	public void setUpdatedFlag(String updatedFlag) { this.updatedFlag = updatedFlag; }
	public String getOwnerURL() { return ownerURL; }
	public void setOwnerURL(String ownerURL) { this.ownerURL = ownerURL; }
	public String getArchitectURL() { return architectURL; }
	public void setArchitectURL(String architectURL) { this.architectURL = architectURL; }
	public String getSqrftTotalunit() { return sqrftTotalunit; }
	public void setSqrftTotalunit(String sqrftTotalunit) { this.sqrftTotalunit = sqrftTotalunit; }
	public int getTotalSqrft() { return totalSqrft; }
	public void setTotalSqrft(int totalSqrft) { this.totalSqrft = totalSqrft; }
	public int getTotalStories() { return totalStories; }
	public void setTotalStories(int totalStories) { this.totalStories = totalStories; }
	public String getConst_new() { return const_new; }
	public void setConst_new(String const_new) { this.const_new = const_new; }
	public String getSqrftUnitNew() { return sqrftUnitNew; }
	public void setSqrftUnitNew(String sqrftUnitNew) { this.sqrftUnitNew = sqrftUnitNew; }
	public int getSqrftNew() { return sqrftNew; }
	public void setSqrftNew(int sqrftNew) { this.sqrftNew = sqrftNew; }
	public String getConst_ren() { return const_ren; }
	public void setConst_ren(String const_ren) { this.const_ren = const_ren; }
	public String getSqrftUnitRen() { return sqrftUnitRen; }
	public void setSqrftUnitRen(String sqrftUnitRen) { this.sqrftUnitRen = sqrftUnitRen; }
	public int getSqrftRen() { return sqrftRen; }
	public void setSqrftRen(int sqrftRen) { this.sqrftRen = sqrftRen; }
	public String getConst_alt() { return const_alt; }
	public void setConst_alt(String const_alt) { this.const_alt = const_alt; }
	public String getSqrftUnitAlt() { return sqrftUnitAlt; }
	public void setSqrftUnitAlt(String sqrftUnitAlt) { this.sqrftUnitAlt = sqrftUnitAlt; }
	public int getSqrftAlt() { return sqrftAlt; }
	public void setSqrftAlt(int sqrftAlt) { this.sqrftAlt = sqrftAlt; }
	public String getConst_add() { return const_add; }
	public void setConst_add(String const_add) { this.const_add = const_add; }
	public String getSqrftUnitAdd() { return sqrftUnitAdd; }
	public void setSqrftUnitAdd(String sqrftUnitAdd) { this.sqrftUnitAdd = sqrftUnitAdd; }
	public int getSqrftAdd() { return sqrftAdd; }
	public void setSqrftAdd(int sqrftAdd) { this.sqrftAdd = sqrftAdd; }
	public String getStateMultiple() { return stateMultiple; }
	public void setStateMultiple(String stateMultiple) { this.stateMultiple = stateMultiple; }
	public String getCountyMultiple() { return countyMultiple; }
	public void setCountyMultiple(String countyMultiple) { this.countyMultiple = countyMultiple; }
	public String getPlanAvailStatus() { return planAvailStatus; }
	public void setPlanAvailStatus(String planAvailStatus) { this.planAvailStatus = planAvailStatus; }
	public int getCountyID() { return countyID; }
	public void setCountyID(int countyID) { this.countyID = countyID; }
	public int getLeadsID() { return leadsID; }
	public void setLeadsID(int leadsID) { this.leadsID = leadsID; }
	public int getStoriesNew() { return storiesNew; }
	public void setStoriesNew(int storiesNew) { this.storiesNew = storiesNew; }
	public String getSqrftDetailsNew() { return sqrftDetailsNew; }
	public void setSqrftDetailsNew(String sqrftDetailsNew) { this.sqrftDetailsNew = sqrftDetailsNew; }
	public String getDistributedAcresNew() { return distributedAcresNew; }
	public void setDistributedAcresNew(String distributedAcresNew) { this.distributedAcresNew = distributedAcresNew; }
	public String getParkingSpaceNew() { return parkingSpaceNew; }
	public void setParkingSpaceNew(String parkingSpaceNew) { this.parkingSpaceNew = parkingSpaceNew; }
	public String getAboveGradeNew() { return aboveGradeNew; }
	public void setAboveGradeNew(String aboveGradeNew) { this.aboveGradeNew = aboveGradeNew; }
	public String getBelowGradeNew() { return belowGradeNew; }
	public void setBelowGradeNew(String belowGradeNew) { this.belowGradeNew = belowGradeNew; }
	public int getStoriesAlt() { return storiesAlt; }
	public void setStoriesAlt(int storiesAlt) { this.storiesAlt = storiesAlt; }
	public String getSqrftDetailsAlt() { return sqrftDetailsAlt; }
	public void setSqrftDetailsAlt(String sqrftDetailsAlt) { this.sqrftDetailsAlt = sqrftDetailsAlt; }
	public String getDistributedAcresAlt() { return distributedAcresAlt; }
	public void setDistributedAcresAlt(String distributedAcresAlt) { this.distributedAcresAlt = distributedAcresAlt; }
	public String getParkingSpaceAlt() { return parkingSpaceAlt; }
	public void setParkingSpaceAlt(String parkingSpaceAlt) { this.parkingSpaceAlt = parkingSpaceAlt; }
	public int getStoriesAdd() { return storiesAdd; }
	public void setStoriesAdd(int storiesAdd) { this.storiesAdd = storiesAdd; }
	public String getSqrftDetailsAdd() { return sqrftDetailsAdd; }
	public void setSqrftDetailsAdd(String sqrftDetailsAdd) { this.sqrftDetailsAdd = sqrftDetailsAdd; }
	public String getDistributedAcresAdd() { return distributedAcresAdd; }
	public void setDistributedAcresAdd(String distributedAcresAdd) { this.distributedAcresAdd = distributedAcresAdd; }
	public String getParkingSpaceAdd() { return parkingSpaceAdd; }
	public void setParkingSpaceAdd(String parkingSpaceAdd) { this.parkingSpaceAdd = parkingSpaceAdd; }
	public String getAboveGradeAdd() { return aboveGradeAdd; }
	public void setAboveGradeAdd(String aboveGradeAdd) { this.aboveGradeAdd = aboveGradeAdd; }
	public String getBelowGradeAdd() { return belowGradeAdd; }
	public void setBelowGradeAdd(String belowGradeAdd) { this.belowGradeAdd = belowGradeAdd; }
	public int getStoriesRen() { return storiesRen; }
	public void setStoriesRen(int storiesRen) { this.storiesRen = storiesRen; }
	public String getSqrftDetailsRen() { return sqrftDetailsRen; }
	public void setSqrftDetailsRen(String sqrftDetailsRen) { this.sqrftDetailsRen = sqrftDetailsRen; }
	public String getParkingSpaceRen() { return parkingSpaceRen; }
	public void setParkingSpaceRen(String parkingSpaceRen) { this.parkingSpaceRen = parkingSpaceRen; }
	public String getDistributedAcresRen() { return distributedAcresRen; }
	public void setDistributedAcresRen(String distributedAcresRen) { this.distributedAcresRen = distributedAcresRen; }
	public String getEstimatedStartDate() { return estimatedStartDate; }
	public void setEstimatedStartDate(String estimatedStartDate) { this.estimatedStartDate = estimatedStartDate; }
	public String getEstimatedEndDate() { return estimatedEndDate; }
	public void setEstimatedEndDate(String estimatedEndDate) { this.estimatedEndDate = estimatedEndDate; }
	public String getCompletionDays() { return completionDays; }
	public void setCompletionDays(String completionDays) { this.completionDays = completionDays; }
	public String getProjCompletion() { return projCompletion; }
	public void setProjCompletion(String projCompletion) { this.projCompletion = projCompletion; }
	public String getPrebidMeetText() { return prebidMeetText; }
	public void setPrebidMeetText(String prebidMeetText) { this.prebidMeetText = prebidMeetText; }
	public String getpreQualFlag() { return preQualFlag; }
	public void setpreQualFlag(String preQualFlag) { this.preQualFlag = preQualFlag; }
	public String getpreQualDate() { return preQualDate; }
	public void setpreQualDate(String preQualDate) { this.preQualDate = preQualDate; }
	public String getdbcPreQualFlag() { return dbcPreQualFlag; }
	public void setdbcPreQualFlag(String dbcPreQualFlag) { this.dbcPreQualFlag = dbcPreQualFlag; }
	public String getmandatoryMeetFlag() { return mandatoryMeetFlag; }
	public void setmandatoryMeetFlag(String mandatoryMeetFlag) { this.mandatoryMeetFlag = mandatoryMeetFlag; }
	public String getprebidMeetDetails() { return prebidMeetDetails; }
	public void setprebidMeetDetails(String prebidMeetDetails) { this.prebidMeetDetails = prebidMeetDetails; }
	public String getfiledSubbidDate() { return filedSubbidDate; }
	public void setfiledSubbidDate(String filedSubbidDate) { this.filedSubbidDate = filedSubbidDate; }
	public String getfiledSubbidText() { return filedSubbidText; }
	public void setfiledSubbidText(String filedSubbidText) { this.filedSubbidText = filedSubbidText; }
	public String getfiledSubbidStatus() { return filedSubbidStatus; }
	public void setfiledSubbidStatus(String filedSubbidStatus) { this.filedSubbidStatus = filedSubbidStatus; }
	public String getSuffix() { return suffix; }
	public void setSuffix(String suffix) { this.suffix = suffix; }
	public String getSuffixText() { return suffixText; }
	public void setSuffixText(String suffixText) { this.suffixText = suffixText; }
	public String getPrefix() { return prefix; }
	public void setPrefix(String prefix) { this.prefix = prefix; }
	public String getPrefixText() { return prefixText; }
	public void setPrefixText(String prefixText) { this.prefixText = prefixText; }
	public String getbidsOpenDate() { return bidsOpenDate; }
	public void setbidsOpenDate(String bidsOpenDate) { this.bidsOpenDate = bidsOpenDate; }
	public String getplansAvailableFrom() { return plansAvailableFrom; }
	public void setplansAvailableFrom(String plansAvailableFrom) { this.plansAvailableFrom = plansAvailableFrom; }
	public String getplansAvailableDate() { return plansAvailableDate; }
	public void setplansAvailableDate(String plansAvailableDate) { this.plansAvailableDate = plansAvailableDate; }
	/**
	 * Returns the stored double as is. Two deposits that print alike can still differ in their
	 * last bits, so compare them with a tolerance, not ==.
	 */
	public double getplanDeposit() { return planDeposit; }
	public void setplanDeposit(double planDeposit) { this.planDeposit = planDeposit; }
	public String getbidBondPerct() { return bidBondPerct; }
	public void setbidBondPerct(String bidBondPerct) { this.bidBondPerct = bidBondPerct; }
	public String getCertCashFlag() { return certCashFlag; }
	public void setCertCashFlag(String certCashFlag) { this.certCashFlag = certCashFlag; }
	public String getpayBondPerct() { return payBondPerct; }
	public void setpayBondPerct(String payBondPerct) { this.payBondPerct = payBondPerct; }
	public String getAmountRangeFlag() { return amountRangeFlag; }
	public void setAmountRangeFlag(String amountRangeFlag) { this.amountRangeFlag = amountRangeFlag; }
	public String getmaintBondPerct() { return maintBondPerct; }
	public void setmaintBondPerct(String maintBondPerct) { this.maintBondPerct = maintBondPerct; }
	public String getperfBondText() { return perfBondText; }
	public void setperfBondText(String perfBondText) { this.perfBondText = perfBondText; }
	public double getmailingFee() { return mailingFee; }
	public void setmailingFee(double mailingFee) { this.mailingFee = mailingFee; }
	public String getbidBondStdRange() { return bidBondStdRange; }
	public void setbidBondStdRange(String bidBondStdRange) { this.bidBondStdRange = bidBondStdRange; }
	public String getMBE() { return MBE; }
	public void setMBE(String MBE) { this.MBE = MBE; }
	public String getWBE() { return WBE; }
	public void setWBE(String WBE) { this.WBE = WBE; }
	public String getDBE() { return DBE; }
	public void setDBE(String DBE) { this.DBE = DBE; }
	public String getDVBE() { return DVBE; }
	public void setDVBE(String DVBE) { this.DVBE = DVBE; }
	public String getHUB() { return HUB; }
	public void setHUB(String HUB) { this.HUB = HUB; }
	public String getsitePrebidFlag() { return sitePrebidFlag; }
	public void setsitePrebidFlag(String sitePrebidFlag) { this.sitePrebidFlag = sitePrebidFlag; }
	public String getSmallBusinessFlag() { return smallBusinessFlag; }
	public void setSmallBusinessFlag(String smallBusinessFlag) { this.smallBusinessFlag = smallBusinessFlag; }
	public String getWbeMbeFlag() { return wbeMbeFlag; }
	public void setWbeMbeFlag(String wbeMbeFlag) { this.wbeMbeFlag = wbeMbeFlag; }
	public String getOtherPreQual() { return otherPreQual; }
	public void setOtherPreQual(String otherPreQual) { this.otherPreQual = otherPreQual; }
	public String getPublishDate() { return publishDate; }
	public void setPublishDate(String publishDate) { this.publishDate = publishDate; }
	public String getBiddersListDisclmr() { return biddersListDisclmr; }
	public void setBiddersListDisclmr(String biddersListDisclmr) { this.biddersListDisclmr = biddersListDisclmr; }
	public String getfirstReportedDate() { return firstReportedDate; }
	public void setfirstReportedDate(String firstReportedDate) { this.firstReportedDate = firstReportedDate; }
	public String getRefundDetails() { return refundDetails; }
	public void setRefundDetails(String refundDetails) { this.refundDetails = refundDetails; }
	public String getRefundText() { return refundText; }
	public void setRefundText(String refundText) { this.refundText = refundText; }
	public String getNationalChain() { return nationalChain; }
	public void setNationalChain(String nationalChain) { this.nationalChain = nationalChain; }
	public String getNewBidDate() { return newBidDate; }
	public void setNewBidDate(String newBidDate) { this.newBidDate = newBidDate; }
	public String getTitle3() { return title3; }
	public void setTitle3(String title3) { this.title3 = title3; }
	public String getLastEnteredDate() { return lastEnteredDate; }
	public void setLastEnteredDate(String lastEnteredDate) { this.lastEnteredDate = lastEnteredDate; }
	public String getplansAvailableTitle() { return plansAvailableTitle; }
	public void setplansAvailableTitle(String plansAvailableTitle) { this.plansAvailableTitle = plansAvailableTitle; }
	public String getLeadsEntryDate() { return leadsEntryDate; }
	public void setLeadsEntryDate(String leadsEntryDate) { this.leadsEntryDate = leadsEntryDate; }
	public String getbidsOpenDateText() { return bidsOpenDateText; }
	public void setbidsOpenDateText(String bidsOpenDateText) { this.bidsOpenDateText = bidsOpenDateText; }
	public String getStateName() { return stateName; }
	public void setStateName(String stateName) { this.stateName = stateName; }
	public String getCounty() { return county; }
	public void setCounty(String county) { this.county = county; }
	/**
	 * Returns the stored list itself, and setSubAwards keeps the list it is given, so changes
	 * through either reference show in the bean. null comes back until a list is set. The other
	 * list accessors and the TreeMap pair below work the same way.
	 */
	public ArrayList getSubAwards() { return subAwards; }
	public void setSubAwards(ArrayList subAwards) { this.subAwards = subAwards; }
	public ArrayList getPlanHolders() { return planHolders; }
	public void setPlanHolders(ArrayList planHolders) { this.planHolders = planHolders; }
	public ArrayList getProjectScopeOfWorkTitle() { return projectScopeOfWorkTitle; }
	public void setProjectScopeOfWorkTitle(ArrayList projectScopeOfWorkTitle) { this.projectScopeOfWorkTitle = projectScopeOfWorkTitle; }
	public ArrayList getAwards() { return awards; }
	public void setAwards(ArrayList awards) { this.awards = awards; }
	public ArrayList getLowBidders() { return lowBidders; }
	public void setLowBidders(ArrayList lowBidders) { this.lowBidders = lowBidders; }
	public ArrayList getOwners() { return owners; }
	public void setOwners(ArrayList owners) { this.owners = owners; }
	/**
	 * Hands out the live TreeMap, so entries a reader adds through it change the bean.
	 */
	public TreeMap getSortedDivisionsTreeMap() { return sortedDivisionsTreeMap; }
	public void setSortedDivisionsTreeMap(TreeMap sortedDivisionsTreeMap) { this.sortedDivisionsTreeMap = sortedDivisionsTreeMap; }
	public String getDetailTitle1() { return detailTitle1; }
	public void setDetailTitle1(String detailTitle1) { this.detailTitle1 = detailTitle1; }
	public String getDetail1() { return detail1; }
	public void setDetail1(String detail1) { this.detail1 = detail1; }
	public String getDetailTitle2() { return detailTitle2; }
	public void setDetailTitle2(String detailTitle2) { this.detailTitle2 = detailTitle2; }
	public String getDetail2() { return detail2; }
	public void setDetail2(String detail2) { this.detail2 = detail2; }
	public String getDetailTitle3() { return detailTitle3; }
	public void setDetailTitle3(String detailTitle3) { this.detailTitle3 = detailTitle3; }
	public String getDetail3() { return detail3; }
	public void setDetail3(String detail3) { this.detail3 = detail3; }
	public String getSpecialConditions1() { return specialConditions1; }
	public void setSpecialConditions1(String specialConditions1) { this.specialConditions1 = specialConditions1; }
	public String getSpecialConditions2() { return specialConditions2; }
	public void setSpecialConditions2(String specialConditions2) { this.specialConditions2 = specialConditions2; }
	/**
	 * MIEQText keeps its capitals, so introspection names the property MIEQText.
	 */
	public String getMIEQText() { return MIEQText; }
	public void setMIEQText(String MIEQText) { this.MIEQText = MIEQText; }
	public ArrayList getIndustryList() { return industryList; }
	public void setIndustryList(ArrayList industryList) { this.industryList = industryList; }
	/**
	 * Lower-case p after get and set, unlike the other list accessors; introspection still gives
	 * the property planRoomInfoList.
	 */
	public ArrayList getplanRoomInfoList() { return planRoomInfoList; }
	public void setplanRoomInfoList(ArrayList planRoomInfoList) { this.planRoomInfoList = planRoomInfoList; }
	public String getProjectTrackedFlag() { return projectTrackedFlag; }
	public void setProjectTrackedFlag(String projectTrackedFlag) { this.projectTrackedFlag = projectTrackedFlag; }
	public String getProjectScreenedFlag() { return projectScreenedFlag; }
	public void setProjectScreenedFlag(String projectScreenedFlag) { this.projectScreenedFlag = projectScreenedFlag; }
	/**
	 * The last accessor pair. A field added to this class needs its own pair, and beans serialized
	 * before it existed read it as its default.
	 */
	public String getProjectNewOldFlag() { return projectNewOldFlag; }
	public void setProjectNewOldFlag(String projectNewOldFlag) { this.projectNewOldFlag = projectNewOldFlag; }
}
