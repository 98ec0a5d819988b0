/*
 * Stores a large set of named values in private fields, each reached through a plain getter and
 * setter that do nothing but read or assign the field. Many fields are typed as SuperBean or
 * List<SuperBean>, so one class also serves for nested objects and lists of them, forming a tree
 * made entirely of this same type. Apart from resId (int), isManage (boolean), the String[]
 * coachClassType and the bean and list fields, every value is a String, including counts, prices,
 * rates and times, so any arithmetic or comparison is left to callers after parsing. No accessor
 * copies, validates, trims or converts anything: setters keep the exact reference passed in,
 * getters hand back that same reference, and unset fields read as Java's defaults of null, 0 or
 * false.
 */
package com.cyreto.compass.xiexin.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists; a fresh instance
 * therefore has every reference field null, resId at 0 and isManage false until a setter or some
 * outside mechanism fills them. Whatever BaseZnzBean declares is inherited next to these fields,
 * and nothing here overrides or calls into it.
 */
public class SuperBean extends BaseZnzBean {

	/**
	 * These counters are Strings, not numbers, so comparing them as text goes wrong:
	 * "12".compareTo("3") is negative, which puts 12 before 3. A caller has to parse first, and
	 * Integer.parseInt throws NumberFormatException both for a null field and for an empty string.
	 */
	private String daiPayCount;
	private String daiSendCount;
	private String daiReciveCount;
	private String unReadCount;
	private String tuiHuanCount;
	/**
	 * Holds another instance of this class, so the same counters may sit either on this bean or on
	 * the nested one; no method here copies values between them, and which level a caller reads
	 * decides which numbers it sees.
	 */
	private SuperBean orderCountBean;

	/**
	 * Kept apart from expressNo, airwayBill and the other tracking-style fields further down; the
	 * class never links them, so setting one leaves the others untouched and null if they were
	 * never set.
	 */
	private String logisticsNo;

	/**
	 * Stored exactly as supplied, with no date parsing; any ordering or arithmetic on it needs a
	 * parse step in the caller.
	 */
	private String showDate;
	// 倒计时
	private String countdown;
	/**
	 * A nested bean of the same class; reading a value through it needs a null check first,
	 * because getEnergyCompany() returns null until something sets it.
	 */
	private SuperBean energyCompany;
	//是否作废
	private String isInvalid;
	/**
	 * The list is kept by reference, so adding to or removing from the list a caller passed in, or
	 * the one returned by the getter, changes what this bean holds.
	 */
	private List<SuperBean> energyOrderList;
	/**
	 * supplierResp and the separate supplier field are two independent nested beans; nothing keeps
	 * them the same, so a reader has to pick the one that was actually filled.
	 */
	private SuperBean supplierResp;
	/**
	 * A String identifier, with no format check on either accessor.
	 */
	private String orderItemReturnNo;
	private String videoUrl;
	private String supplierReason;
	private String returnChangeTime;
	private String returnChangeCheckTime;
	/**
	 * reasonResp and noResp are nested beans of this class, each null until set; chains such as
	 * getReasonResp().getName() throw when the nested bean is absent.
	 */
	private SuperBean reasonResp;
	private SuperBean noResp;
	// 消费者热线
	private String consumerHotline;
	// 产品规格信息
	private SuperBean productSpecsRes;
	//供应商信息
	private SuperBean supplier;
	/**
	 * Holds plain String entries, unlike productImageList just below, whose entries are whole
	 * SuperBean objects; the two are not converted into one another.
	 */
	private List<String> imageUrlList;
	//商城商品图片
	private List<SuperBean> productImageList;
	//购物车列表
	private List<SuperBean> shoppingCartProductList;
	/**
	 * Free text stored as given; the class does not limit its length or content.
	 */
	private String softwareInfoContent;
	//发票信息
	private SuperBean invoice;
	//供应商名称
	private String supplierName;
	//商家信息
	private SuperBean merchant;
	/**
	 * Separate from quotaType further down; the amount and its kind are two unrelated Strings as
	 * far as this class goes.
	 */
	private String quota;
	//企业ID
	private String companyId;
	//内部价格标识
	private String isInternal;
	/**
	 * Like isInternal above, a String flag, so which text means yes is not fixed anywhere in this
	 * class and has to match whatever producer fills it.
	 */
	private String isPurchase;

	/**
	 * bank and bankAccount are independent of openBank and openBankAccount declared lower down;
	 * filling one pair leaves the other pair null.
	 */
	private String bank;//开户行

	private String bankAccount;//开户行账号

	/**
	 * invoiceHeader and unitTaxNo sit beside invoiceName and taxNumber further down with no link
	 * between them, and beside the nested invoice bean, which may carry its own copies of such
	 * values.
	 */
	private String invoiceHeader;
	private String unitTaxNo;
	private String riseType;//抬头类型

	/**
	 * dataType, dataTypeName and dataTypeValue are three separate Strings; the class does not
	 * derive the name or value from the type.
	 */
	private String dataType;//数据类型
	private String dataTypeName;//数据类型名称
	private String dataTypeValue;
	/**
	 * Each entry is a whole SuperBean, so per-month values are read from the nested beans' own
	 * fields, and the list itself may be null when never set.
	 */
	private List<SuperBean> analysisMonthData;//数据分析月份信息列表
	/**
	 * person here and chargePerson below are two separate fields, each with its own existing
	 * comment; nothing here copies one to the other.
	 */
	private String person;//负责人
	private String timeHour;
	/**
	 * Identifier stored as text, so leading zeros survive, which a numeric type would drop.
	 */
	private String inverterCode;//逆变器编号
	/**
	 * Numeric-looking readings from here on are Strings; parsing with Double.parseDouble throws
	 * NullPointerException for a null field and NumberFormatException for an empty one.
	 */
	private String capacity;//容量
	private String validHour;//有效时间
	private String powerDay;//每日发电量
	private String electricCurrent;
	/**
	 * Counts and their rate are stored side by side with no computation: with operationNum "40"
	 * and qualifiedNum "38", qualifiedRate still holds only what was set, and the class never
	 * produces 0.95 or 95% from the two counts.
	 */
	private String operationNum;		//总投产机组数
	private String qualifiedNum;		//总合格投产机组数
	private String qualifiedRate;
	/**
	 * The job counters follow the same pattern as the operation counters above; jobQualifiedRate
	 * is not derived from jobNum and jobQualifiedNum.
	 */
	private String jobNum;
	private String jobQualifiedNum;
	private String jobQualifiedRate;
	/**
	 * The existing comment names the meaning; no list of allowed values exists in this class, so
	 * any String is accepted.
	 */
	private String quotaType;   //限额类型
	private String typeInfo;
	/**
	 * Kept apart from approval a few lines below; both are plain Strings, and which one a screen
	 * reads is up to the caller.
	 */
	private String result;    //审批结果
	private String chargePerson;//负责人
	private String acceptedPerson;//组织受理人
	private String acceptedOpinion;//组织受理意见
	/**
	 * planTime and complateTime are independent Strings; the class does not check that one comes
	 * before the other.
	 */
	private String planTime;
	private String complateTime;
	/**
	 * Stored as text with no date type, so comparing two of these as Strings only orders them
	 * correctly when the producer used a fixed-width format.
	 */
	private String analysisDate;
	private String companyName;//公司名称
	private String approval;
	/**
	 * These ratios and totals come in already formed; the class holds their text and does not
	 * recompute them from any other field.
	 */
	private String dailyComplete;//日发电量完成率
	private String monthComplete;//月发电量完成率
	private String monthRate;//月发电偏差率
	private String radiation;//月总辐射量
	private String radiationValue;
	private String dailyHour;//日等效发电小时
	private String loss;//日线路损耗
	private String weather;//天气
	/**
	 * Three counters with no total field computed from them; adding them needs three parses in the
	 * caller.
	 */
	private String oneCount;
	private String twoCount;
	private String threeCount;
	/**
	 * deleteStatus and isDelete further down are separate Strings, and neither setter touches the
	 * other.
	 */
	private String deleteStatus;
	/**
	 * Another String flag; a getter returning null means it was never set, not that the answer is
	 * no.
	 */
	private String isCanOperation;//能否反复确认操作
	private String manufacturer;//生产厂家
	private String equipmentSpecs;//设备规范
	private String equipmentName;//设备名称

	/**
	 * realDate and realIrradiance are set independently, so a reading and its date can get out of
	 * step if a caller updates only one.
	 */
	private String realDate;
	private String realIrradiance;//实时辐照度

	/**
	 * Singular feedbackTime and plural feedbackTimes further down are two fields; a typo between
	 * the two names compiles fine and silently reads the other value.
	 */
	private String feedbackTime;//反馈时间
	private String electricName;//电能表名称
	private String electricCapacity;//电能表容量
	/**
	 * Live-looking values are still just stored Strings; nothing refreshes them, so they stay at
	 * whatever was last set.
	 */
	private String realPower;//实时功率
	private String dayElectric;//日发电量累计
	private String electricIdCode;

	/**
	 * newsCoverImg and newsCoverImgList are two separate List<String> fields with nearly the same
	 * name; code that fills one and reads the other will see null.
	 */
	private List<String> newsCoverImg;
	/**
	 * A single String, whereas productCarouselImgList below holds several; neither is derived from
	 * the other.
	 */
	private String productSpecsImg;
	private List<String> productCarouselImgList;
	private List<String> forumImg;
	private List<String> subjectCoverImg;
	private List<String> newsCoverImgList;
	/**
	 * The nested selectSku bean and the flat selectSku... fields below are not tied together:
	 * setting selectSku does not fill selectSkuId, selectSkuPrice or the rest, and the reverse is
	 * also true.
	 */
	private SuperBean selectSku;
	private String selectSkuStock;
	/**
	 * productNumber and productStock are Strings, so checking that stock covers a requested
	 * quantity means parsing both before comparing.
	 */
	private String productNumber;
	private String productStock;
	private String productSpecsId;
	private String productSpecs;
	// 规格id
	private String goodsSpecsId;
	//规格名称
	private String goodsSpecsName;
	/**
	 * A limit kept as text; the class does not enforce it against any quantity field such as
	 * productCount or buyCount.
	 */
	private String maxNumber;//限购数量
	private String serveCheck;
	private String selectSkuImage;
	private String selectSkuId;
	private String selectSkuName;
	private String selectSkuPrice;
	private String specsImage;
	/**
	 * productCount and productAmount are stored independently, so the amount is not recomputed
	 * when the count changes.
	 */
	private String productCount;
	private String productAmount;
	private String specsTypeName;
	/**
	 * Each nested bean in this list carries its own fields; the list reference is shared with the
	 * caller, not copied.
	 */
	private List<SuperBean> specsInfoEntities;
	/**
	 * Its setter is placed after the min and max price accessors, not next to its getter.
	 */
	private String evaluateUserIdParent;
	/**
	 * The bounds are not checked against each other, and as Strings they compare wrongly:
	 * "9.9".compareTo("10") is positive, so text order ranks 9.9 above 10.
	 */
	private String minGoodsPrice;
	private String maxGoodsPrice;
	/**
	 * Parsing money with BigDecimal rather than double keeps decimal amounts exact: new
	 * BigDecimal("0.1").add(new BigDecimal("0.2")) gives 0.3, while 0.1 + 0.2 as doubles gives
	 * 0.30000000000000004.
	 */
	private String backPrice;
	/**
	 * The fy... fields are independent Strings; a state and its times are not kept consistent by
	 * this class.
	 */
	private String fyrefundState;
	private String fysqrefundTime;
	/**
	 * subjectTitle and completionRate have their getters and setters interleaved out of order
	 * below, so check the whole block when looking for an accessor.
	 */
	private String subjectTitle;//题干
	private String completionRate;
	private String fyrefundTime;
	/**
	 * expressName, logisticsName and airwayCompanyName are three unrelated fields in this class,
	 * even though existing comments give two of them the same wording.
	 */
	private String expressName;//快递名称
	/**
	 * The tg... fields are set one by one; the class does not compare the two counts or check the
	 * end time.
	 */
	private String tgGroupEndTime;//团购结束时间
	private String tgGroupCtRs;
	private String tgGroupPtRs;
	private String tgGroupId;
	//个人地址详情
	private SuperBean receiveAddressResp;
	private String imageUrl;
	/**
	 * Each entry is a whole SuperBean; an empty list and a null field both mean no entries, but
	 * only the empty list can be iterated without a null check.
	 */
	private List<SuperBean> goodsOrderUserList;
	private String goodsPrice;
	//余额详情
	private SuperBean userBalance;
	//反馈单号
	private String feedbackNo;
	/**
	 * The list held here is the caller's own object, so later changes to it through either side
	 * show up in this bean.
	 */
	private List<SuperBean> feedbackList;
	private String isTd;
	private String expressOrg;
	//单号
	private String expressNo;
	/**
	 * These short flag names hold Strings; the existing comments give the meaning, and any test
	 * must compare text.
	 */
	private String isPj;//是否已评价
	private String ftime;//时间
	//商品规格参数
	private List<SuperBean> productSpecsRespList;
	/**
	 * tgGroupState, isJs and jsTime are independent; setting an end time does not change either
	 * flag.
	 */
	private String tgGroupState;//是否成团
	private String isJs;//是否结束
	private String isPtType;
	private String jsTime;//结束时间
	/**
	 * payEndTime, payPrice and payTime below are unrelated Strings; the class does not check a
	 * payment against its deadline.
	 */
	private String payEndTime;
	private String payPrice;
	private String orderId;
	/**
	 * unitPrice and freightPrice are not combined into any total here; goodsTotalPrice, totalPrice
	 * and payAmount are all separately stored.
	 */
	private String unitPrice;
	//运费
	private String freightPrice;
	private String goodsName;
	private String goodsImgPath;
	private String giveTime;//赠送时间
	/**
	 * Holds nested product beans; iterating it needs a null check because the field starts as
	 * null.
	 */
	private List<SuperBean> buyProductRespList;
	private String monthElectric;
	private String goodsId;
	/**
	 * Generic names such as num and value carry whatever a producer puts in them; the class gives
	 * them no fixed unit.
	 */
	private String num;
	private String value;
	private String freePrice;
	private String orderVip;
	//拼团结束时间
	private String collageEndTime;
	private String forumId;
	/**
	 * A single String, separate from the forumImg list above; one post's images can therefore be
	 * held in either shape.
	 */
	private String forumPublishImage;
	//新闻类型
	private String newsType;
	// 快递公司名称
	private String airwayCompanyName;
	// 快递公司編码
	private String airwayCompany;
	// 运单号
	private String airwayBill;
	/**
	 * context here, content and contents elsewhere are three separate fields with near-identical
	 * names, so a typo reads a different value without any compile error.
	 */
	private String com;
	private String time;
	private String context;
	/**
	 * A generic List<SuperBean>; the nested beans inside decide what fields are filled, and the
	 * getter returns the list object itself.
	 */
	private List<SuperBean> list;
	//是否支付
	private String isPay;
	private String isAdopt;
	/**
	 * serviceType and serveType at the end of the field list are separate Strings with similar
	 * names.
	 */
	private String serviceType;
	private String isFoster;
	private String licensePic;
	private String exaState;
	private String exaRemakr;
	/**
	 * Its entries are beans of this same class, so any of them can carry nested lists in turn.
	 */
	private List<SuperBean> productListRespList;
	private String subjectCount;
	private String isSelect;
	/**
	 * Plural twin of feedbackTime; see that field.
	 */
	private String feedbackTimes;
	private String isFeedback;
	private String productSaleCount;//销量
	private String emailAddress;
	private String vbrk;
	private String vbrkType;
	/**
	 * onetypeids and oneTypeId are two fields; the plural one is still a single String, so any
	 * splitting into several ids is left to the caller.
	 */
	private String onetypeids;//服务类型id
	private String serveTypeName;
	private String isRead;
	/**
	 * serviceTel has its getter and setter separated by the threshold and categoryName accessors.
	 */
	private String serviceTel;
	private String threshold;
	private String categoryId;
	private String categoryName;
	private String detail;
	private String isSuccessLy;
	private String myRecommendNum;//我的推荐人数
	private String newsId;
	/**
	 * browseCount and browseNum below carry the same existing comment yet are unrelated fields; a
	 * screen reading one will not see a value stored in the other.
	 */
	private String browseCount;//浏览量
	private String logisticsName;//快递公司名称
	/**
	 * buyCount and count are separate Strings, and neither is checked against maxNumber.
	 */
	private String buyCount;//购买数量
	private String count;
	private String depositAmount;
	/**
	 * Stored as ready-made text, so the class does not compute it from evaluateCount or any other
	 * field.
	 */
	private String favorableRate;//好评率
	private String productCoverImg;
	private String productId;
	/**
	 * isLike and the like counters below are independent; toggling the flag does not change a
	 * count.
	 */
	private String isLike;
	private String orderAmountTotal;
	private String evaluateCount;
	private String typeDate;
	/**
	 * One of several price fields that are never combined here; price, goodsPrice, productPrice
	 * and unitPrice can all hold different values at once.
	 */
	private String price;
	private String payPassword;
	private String content;
	private String grade;
	private String evalTime;
	/**
	 * Its setter appears after the resId accessors rather than right after its getter.
	 */
	private String name;
	/**
	 * The only int field; when never set it reads 0, which a caller cannot tell apart from a real
	 * value of 0.
	 */
	private int resId;
	//点赞数
	private String likesCount;
	private String likeCount;
	private String mechanismName;
	/**
	 * lat is stored as text and its partner lng is declared far below; both must be parsed before
	 * any distance work.
	 */
	private String detailAddress;
	private String lat;
	//资质信息
	private String qualifications;
	private String reason;
	/**
	 * recommendUser, recommendCode and recommendUserName further down are independent Strings.
	 */
	private String recommendUser;//推荐人
	private String recommendCode;//推荐码
	private String executeName;
	private String sex;//性别
	/**
	 * Shares its existing comment with forumReplyContent further down, but the two are separate
	 * fields with separate accessors.
	 */
	private String forumCommentContent;		//评论内容
	private String remark;
	private String code;
	/**
	 * One of several phone-style fields (userTel, tel, telephone, phone, phonenumber, userPhone);
	 * none of them feeds another.
	 */
	private String userTel;
	/**
	 * status and state below are separate; which one a producer fills is not visible from this
	 * class.
	 */
	private String status;
	/**
	 * isCollect and isCollection are separate String flags with near-identical names.
	 */
	private String isCollect;
	private String recommendUserName;
	private String activityId;
	private String title;
	/**
	 * newsTitle and title are separate fields; a news bean may fill either one.
	 */
	private String newsTitle;//新闻标题
	/**
	 * picUrl and picPath are separate Strings, and picList holds nested beans that may carry their
	 * own picture fields.
	 */
	private String picUrl;
	private String picRemark;//轮播图描述
	private String browseNum;//浏览量
	/**
	 * A primitive boolean named isManage with accessors isManage() and setManage(); under
	 * JavaBeans naming rules the property is therefore called manage, not isManage, which matters
	 * to tools that work from getters and setters rather than from field names.
	 */
	private boolean isManage;
	/**
	 * enrollNum and enrollNumber further down, and collectNum and collectCount, are pairs of
	 * unrelated fields despite their similar names.
	 */
	private String enrollNum;//报名人数
	private String collectNum;//收藏人数
	/**
	 * Three String fields declared in one statement; each still has its own getter and setter
	 * further down.
	 */
	private String id, fileName, fkId;
	private String commentCount;
	private String describes;
	private String userId;
	private String updateTime;
	private String phonenumber;
	/**
	 * defaultAddress and isDefault are separate Strings; the class does not link a flag to an
	 * address.
	 */
	private String defaultAddress;
	private String receiverName;
	private String isServeApply;
	private String sendUserAvatar;
	private String sendUserId;
	private String sendUserNickName;
	/**
	 * createTime and updateTime are plain text; nothing here sets either one automatically.
	 */
	private String createTime;
	private String path;
	private String coachClassId;
	private String subjectVideoUrl;
	private String shoppingCartId;
	/**
	 * nickname, sendUserNickName and reviceUserNickName are three unrelated fields; which one
	 * holds a display name depends on the producer.
	 */
	private String nickname;
	private String state;
	private String serveId;
	private String photo;
	private String newsTypeName;
	private String avatar;
	/**
	 * addressId and isDefault have their existing comments; both are Strings, so an id with
	 * leading zeros is kept as typed.
	 */
	private String addressId;//地址id
	private String isDefault;//是否默认地址
	private String tel;//联系电话
	private String petName;//宠物名字
	private String petRemark;//宠物备注
	private String serveApplyRemark;
	private String oneType;
	private String twoType;
	private String forumContent;
	private String forumCheck;
	private String petBear;
	private String smTypeName;
	/**
	 * Stock and price are text, so a stock check needs both parsed; the class does not lower the
	 * stock when anything is bought.
	 */
	private String seckillCount;//秒杀库存数量
	private String seckillPrice;//秒杀价格
	/**
	 * Its closing partner usedEndTime is declared much further down; the class does not check that
	 * start precedes end.
	 */
	private String usedStartTime;//	优惠券可用开始时间
	private String forumCount;
	private String type;
	private String continuouPrice;
	private String manufactorid;//	厂商ID
	private String ishot;//	是否热门
	private String isServer;
	private String ctwotypeId;//	产品二级分类ID
	private String twoTypeId;//	服务二级分类ID
	/**
	 * Stored as text; see lat, declared far above, which must be parsed the same way.
	 */
	private String lng;//	经度
	private String typeName;//类型名称
	private String isCollection;//是否收藏
	private String oneTypeId;//服务一级分类id
	private String storePic;
	private String licenseTime;//营业执照办理时间
	private String goodsTotalPrice;//商品总价格
	private String transPrice;//快递费
	/**
	 * The minimum and maximum are not compared to each other; text comparison of "80" and "100"
	 * puts 80 after 100.
	 */
	private String servicePriceMin;//最低服务价格
	private String servicePriceMax;//最高服务价格
	/**
	 * Held as ready text; the class does not compute it from lat and lng.
	 */
	private String distance;//服务商距离
	/**
	 * province, city and area are separate from addCity, addArea and the jc... address fields
	 * below; filling one set leaves the others null.
	 */
	private String province;//省
	private String serveIntroduction;//服务介绍
	private String reviceUserNickName;
	private String city;//市
	private String area;//区
	private String guaranteePeriod;//质保周期
	private String oneTypeName;//一级分类
	private String twoTypeName;
	private String number;
	/**
	 * usedAmount is kept apart from money, payMoney and payAmount; none is derived from another.
	 */
	private String usedAmount;//消费金额
	private String petSex;//宠物性别
	private String frameUrl;
	/**
	 * withAmount, ytxMoney and txzMoney are three separate amounts; the class never adds them up
	 * or checks them against balance.
	 */
	private String withAmount;//提现金额
	private String petOnetypeid;
	private String petTwotypeid;
	private String updateUser;
	private String forumReplyContent;//评论内容
	private String serviceTypeName;
	private String forumReplyId;
	private String informationId;
	/**
	 * Carries the same existing comment idea as collectNum, yet the two are separate fields.
	 */
	private String collectCount;//收藏数量
	private String address;//地址
	private String icon;
	private String phone;
	private String productDesc;
	private String powerSupply;
	private String serviceName;
	private String picPath;//轮播图路径
	/**
	 * A nested bean whose own fields, not the flat pet... fields of the parent, hold its details;
	 * the two views can differ.
	 */
	private SuperBean petInfo;//宠物详情
	private SuperBean aboutUs;
	/**
	 * Holds nested beans, unlike picPath and picUrl, which are single Strings.
	 */
	private List<SuperBean> picList;
	private String subjectId;
	/**
	 * The getter returns this very array and the setter keeps the caller's array, so writing an
	 * element through either reference changes the bean's content.
	 */
	private String[] coachClassType;
	private List<SuperBean> userClassInfoList;
	private String trainPath;
	//优惠券编号
	private String couponInfoNo;
	private String couponInfoLqUserId;
	private String couponInfoLqTime;
	private String couponInfoYxqStartTime;
	private String couponInfoYxqEndTime;
	private String couponInfoUseTime;
	private String couponInfoState;
	/**
	 * A nested coupon bean next to flat couponId, couponName and similar fields; setting the bean
	 * does not fill the flat ones.
	 */
	private SuperBean coupon;
	private String couponId;
	private String couponName;
	private String couponScene;
	private String couponType;
	/**
	 * fullMoney and discount are kept as text; no discount is applied to any price by this class.
	 */
	private String fullMoney;
	private String restrictions;
	private String isFree;
	private String payMoney;
	private String discount;
	/**
	 * totalCount, lqCount, useCount and receiveCount are separate counters with no rule tying them
	 * together here.
	 */
	private String totalCount;
	private String lqCount;
	private String useCount;
	private String receiveCount;
	private String couponStatus;
	private String buyUserId;
	private String buyUserName;
	private String fkType;
	private String fkTitle;
	private String infoState;
	private String jyTime;
	private String smType;
	private String userBalanceInfoId;
	private String money;
	/**
	 * balance is a flat String, separate from the nested userBalance bean; its setter sits below
	 * the usedEndTime and personNumber accessors.
	 */
	private String balance;
	private String usedEndTime;
	private String personNumber;
	/**
	 * Each balance kind (plain, course, red package) has its own withdrawn and in-progress
	 * amounts; the class keeps all nine values apart and never sums them.
	 */
	private String ytxMoney;//已提现金额
	private String txzMoney;//提现中金额
	private String courseBalance;
	private String courseYtxMoney;
	private String courseTxzMoney;
	private String orderSubjectType;
	private String redPackageBalance;
	private String subjectTypeName;
	private String redPackageYtxMoney;
	private String redPackageTxzMoney;
	private String newsCount;
	private String buyId;
	private String distributorState;//审核状态
	/**
	 * Text, so parsing is needed before any arithmetic.
	 */
	private String yearSalary;//年工资
	private String priceType;
	private String occupation;
	private String buyType;
	private String carType;
	private String couponTitle;
	private String carBrandName;
	private String coachNameAddress;
	private String subjectIntroduction;
	private String serveEndTime;//服务结束时间
	private String setMoney;
	/**
	 * startTimeStr and endTimeStr are separate from startTime and endTime further down; the ...Str
	 * pair is not derived from the other pair.
	 */
	private String startTimeStr;
	private String endTimeStr;
	private String realElectric;//实时电量
	private String coachClassTimeState;
	/**
	 * The two booking counts are not compared here, so a full class is not detected by this bean.
	 */
	private String maxYyUserCount;
	private String yyyUserCount;
	private String isPayed;
	private String classTypeName;
	/**
	 * The jc... address fields below are independent of isJc; they may be filled even when the
	 * flag says otherwise, and vice versa.
	 */
	private String isJc;//是否需要交车
	//交车地址信息
	private String jcProvince;
	private String jcCity;
	private String jcArea;
	private String jcAddress;
	/**
	 * dayTime, qxTime, yyTime and wcTime are four separate Strings with no ordering check between
	 * them.
	 */
	private String dayTime;
	private String qxTime;
	private String yyTime;
	private String wcTime;
	private String orderItemStatus;
	/**
	 * userClassInfoId is a single String, separate from the userClassList and userClassInfoList
	 * lists of nested beans.
	 */
	private String userClassInfoId;//用户课程表id
	private List<SuperBean> userClassList;
	private String subjectType;
	/**
	 * Near twin of productSpecsRespList above; see there.
	 */
	private List<SuperBean> productSpecsResList;
	private List<SuperBean> forumReplyRespList;
	/**
	 * Kept as text, separate from orderId and orderNo.
	 */
	private String coachClassOrderId;//教练--订单id
	private String coachUserName;
	private String modelType;
	private String classType;//课程类型
	private String payState;
	/**
	 * orderState, orderStatus and orderItemStatus are three unrelated fields; a screen must read
	 * the one its producer fills.
	 */
	private String orderState;//订单状态
	private String contents;
	private String payType;//支付方式
	/**
	 * No rule links these three: with totalPrice "100.00" and discountPrice "15.00", payAmount
	 * stays whatever was set, and the class never produces "85.00" from the other two.
	 */
	private String totalPrice;//订单总额
	private String payAmount;//实付款
	private String discountPrice;//优惠金额
	/**
	 * A String id, unrelated to couponId and couponInfoNo as far as this class goes.
	 */
	private String couponInfoId;//优惠券id
	private String isInvoice;//是否开发票
	private String payTime;//支付时间
	private String effectiveTime;//有效截止期
	private String userName;//用户真实姓名
	/**
	 * The identity-card number and the two image paths are plain Strings with no format check.
	 */
	private String userIdCard;//用户身份证号
	private String userPhone;
	private String userIdCardJustPath;//身份证正面
	private String userIdCardBackPath;//身份证反面
	private String transactionNo;
	private String notityInfo;
	private String isEvaluate;//是否评论
	private String newsContent;
	private String evaluateTime;//评论时间
	private String res;
	/**
	 * isDelete and deleteStatus are separate; see deleteStatus.
	 */
	private String isDelete;//是否删除
	private String appealContent;
	private String isAppeal;
	private String appealTime;
	private String collectId;
	private String orderStatus;
	private String orderNo;
	/**
	 * These invoice fields are independent of the invoiceHeader group above and of the nested
	 * invoice bean.
	 */
	private String invoiceType;//发票类型
	private String invoiceName;
	private String taxNumber;//税号
	private String telephone;//电话号码
	private String openBank;//对接银行
	private String openBankAccount;//开户行账号
	private String invoiceContent;//发票内容
	private String invoiceMoney;//发票金额
	/**
	 * buttonImg, buttonName and buttonId are set one by one; nothing checks that all three are
	 * present.
	 */
	private String buttonImg;
	private String buttonName;
	private String buttonId;

	/**
	 * addCity, addArea and addAddress are another address set, separate from province, city and
	 * area.
	 */
	private String addCity;
	private String addArea;
	private String addAddress;

	/**
	 * productTitle and productPrice are separate from goodsName and goodsPrice; no mapping exists
	 * between them.
	 */
	private String productTitle;//商品名
	private String productPrice;//商品价格
	private String orderPayPrice;//订单支付总额
	private String couponAmount;//优惠券金额

	//活动
	private String startTime;//活动开始时间
	private String endTime;//活动结束时间
	private String sponsor;//活动主办方
	private String enrollNumber;//最大报名人数
	private String activityAddress;//活动地址
	/**
	 * orderOriginalPrice and orderDiscountPrice are not subtracted into orderPayPrice here; all
	 * three are stored as given.
	 */
	private String orderOriginalPrice;//订单原总金额
	private String orderDiscountPrice;//订单优惠总金额
	/**
	 * priceStart and priceEnd are kept as text with no check that start is below end.
	 */
	private String priceStart;
	private String priceEnd;
	private String picType;
	private String carContent;
	private String distributorName;
	/**
	 * gridConnection and workEnd are independent date texts.
	 */
	private String gridConnection;//并网日期
	private String workEnd;//维保到期日期
	/**
	 * Children are beans of this same class, so a tree can nest to any depth; walking it
	 * recursively recurses once per level.
	 */
	private List<SuperBean> children;
	private String serveTitle;
	private String forumCommentId;      //评论id
	/**
	 * The last field before the accessors; areaCode and areaName are declared after all methods at
	 * the end of the class.
	 */
	private String serveType;

	/**
	 * Returns null until the setter has run; there is no fallback value.
	 */
	public String getDaiPayCount() {
		return daiPayCount;
	}

	/**
	 * Stores the argument as-is, including null or an empty string, and replaces whatever was
	 * there before.
	 */
	public void setDaiPayCount(String daiPayCount) {
		this.daiPayCount = daiPayCount;
	}

	public String getDaiSendCount() {
		return daiSendCount;
	}

	public void setDaiSendCount(String daiSendCount) {
		this.daiSendCount = daiSendCount;
	}

	public String getDaiReciveCount() {
		return daiReciveCount;
	}

	public void setDaiReciveCount(String daiReciveCount) {
		this.daiReciveCount = daiReciveCount;
	}

	public String getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(String unReadCount) {
		this.unReadCount = unReadCount;
	}

	public String getTuiHuanCount() {
		return tuiHuanCount;
	}

	public void setTuiHuanCount(String tuiHuanCount) {
		this.tuiHuanCount = tuiHuanCount;
	}

	/**
	 * Returns the nested instance itself, so changes made through it are visible from this bean
	 * without calling the setter again.
	 */
	public SuperBean getOrderCountBean() {
		return orderCountBean;
	}

	/**
	 * Keeps the caller's bean by reference; passing this same object would make the bean contain
	 * itself.
	 */
	public void setOrderCountBean(SuperBean orderCountBean) {
		this.orderCountBean = orderCountBean;
	}

	public String getShowDate() {
		return showDate;
	}

	public void setShowDate(String showDate) {
		this.showDate = showDate;
	}

	public String getCountdown() {
		return countdown;
	}

	public void setCountdown(String countdown) {
		this.countdown = countdown;
	}

	public SuperBean getEnergyCompany() {
		return energyCompany;
	}

	public void setEnergyCompany(SuperBean energyCompany) {
		this.energyCompany = energyCompany;
	}

	public String getIsInvalid() {
		return isInvalid;
	}

	public void setIsInvalid(String isInvalid) {
		this.isInvalid = isInvalid;
	}

	/**
	 * Hands out the stored list object, so a caller that sorts or clears it changes this bean's
	 * state too.
	 */
	public List<SuperBean> getEnergyOrderList() {
		return energyOrderList;
	}

	/**
	 * Stores the caller's list without copying, so later edits the caller makes to it also show up
	 * here.
	 */
	public void setEnergyOrderList(List<SuperBean> energyOrderList) {
		this.energyOrderList = energyOrderList;
	}

	public SuperBean getSupplierResp() {
		return supplierResp;
	}

	public void setSupplierResp(SuperBean supplierResp) {
		this.supplierResp = supplierResp;
	}

	public String getOrderItemReturnNo() {
		return orderItemReturnNo;
	}

	public void setOrderItemReturnNo(String orderItemReturnNo) {
		this.orderItemReturnNo = orderItemReturnNo;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getSupplierReason() {
		return supplierReason;
	}

	public void setSupplierReason(String supplierReason) {
		this.supplierReason = supplierReason;
	}

	public String getReturnChangeTime() {
		return returnChangeTime;
	}

	public void setReturnChangeTime(String returnChangeTime) {
		this.returnChangeTime = returnChangeTime;
	}

	public String getReturnChangeCheckTime() {
		return returnChangeCheckTime;
	}

	public void setReturnChangeCheckTime(String returnChangeCheckTime) {
		this.returnChangeCheckTime = returnChangeCheckTime;
	}

	public SuperBean getReasonResp() {
		return reasonResp;
	}

	public void setReasonResp(SuperBean reasonResp) {
		this.reasonResp = reasonResp;
	}

	public SuperBean getNoResp() {
		return noResp;
	}

	public void setNoResp(SuperBean noResp) {
		this.noResp = noResp;
	}

	public String getConsumerHotline() {
		return consumerHotline;
	}

	public void setConsumerHotline(String consumerHotline) {
		this.consumerHotline = consumerHotline;
	}

	public SuperBean getProductSpecsRes() {
		return productSpecsRes;
	}

	public void setProductSpecsRes(SuperBean productSpecsRes) {
		this.productSpecsRes = productSpecsRes;
	}

	public SuperBean getSupplier() {
		return supplier;
	}

	public void setSupplier(SuperBean supplier) {
		this.supplier = supplier;
	}

	/**
	 * Returns the live List<String>; may be null if never set, so loops over it need a null check.
	 */
	public List<String> getImageUrlList() {
		return imageUrlList;
	}

	public void setImageUrlList(List<String> imageUrlList) {
		this.imageUrlList = imageUrlList;
	}

	public List<SuperBean> getProductImageList() {
		return productImageList;
	}

	public void setProductImageList(List<SuperBean> productImageList) {
		this.productImageList = productImageList;
	}

	public List<SuperBean> getShoppingCartProductList() {
		return shoppingCartProductList;
	}

	public void setShoppingCartProductList(List<SuperBean> shoppingCartProductList) {
		this.shoppingCartProductList = shoppingCartProductList;
	}

	public String getSoftwareInfoContent() {
		return softwareInfoContent;
	}

	public void setSoftwareInfoContent(String softwareInfoContent) {
		this.softwareInfoContent = softwareInfoContent;
	}

	public SuperBean getInvoice() {
		return invoice;
	}

	public void setInvoice(SuperBean invoice) {
		this.invoice = invoice;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public SuperBean getMerchant() {
		return merchant;
	}

	public void setMerchant(SuperBean merchant) {
		this.merchant = merchant;
	}

	public String getQuota() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getIsInternal() {
		return isInternal;
	}

	public void setIsInternal(String isInternal) {
		this.isInternal = isInternal;
	}

	public String getIsPurchase() {
		return isPurchase;
	}

	public void setIsPurchase(String isPurchase) {
		this.isPurchase = isPurchase;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getInvoiceHeader() {
		return invoiceHeader;
	}

	public void setInvoiceHeader(String invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
	}

	public String getUnitTaxNo() {
		return unitTaxNo;
	}

	public void setUnitTaxNo(String unitTaxNo) {
		this.unitTaxNo = unitTaxNo;
	}

	public String getRiseType() {
		return riseType;
	}

	public void setRiseType(String riseType) {
		this.riseType = riseType;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDataTypeName() {
		return dataTypeName;
	}

	public void setDataTypeName(String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}

	public String getDataTypeValue() {
		return dataTypeValue;
	}

	public void setDataTypeValue(String dataTypeValue) {
		this.dataTypeValue = dataTypeValue;
	}

	public List<SuperBean> getAnalysisMonthData() {
		return analysisMonthData;
	}

	public void setAnalysisMonthData(List<SuperBean> analysisMonthData) {
		this.analysisMonthData = analysisMonthData;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public String getTimeHour() {
		return timeHour;
	}

	public void setTimeHour(String timeHour) {
		this.timeHour = timeHour;
	}

	public String getInverterCode() {
		return inverterCode;
	}

	public void setInverterCode(String inverterCode) {
		this.inverterCode = inverterCode;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getValidHour() {
		return validHour;
	}

	public void setValidHour(String validHour) {
		this.validHour = validHour;
	}

	public String getPowerDay() {
		return powerDay;
	}

	public void setPowerDay(String powerDay) {
		this.powerDay = powerDay;
	}

	public String getElectricCurrent() {
		return electricCurrent;
	}

	public void setElectricCurrent(String electricCurrent) {
		this.electricCurrent = electricCurrent;
	}

	public String getOperationNum() {
		return operationNum;
	}

	public void setOperationNum(String operationNum) {
		this.operationNum = operationNum;
	}

	public String getQualifiedNum() {
		return qualifiedNum;
	}

	public void setQualifiedNum(String qualifiedNum) {
		this.qualifiedNum = qualifiedNum;
	}

	public String getQualifiedRate() {
		return qualifiedRate;
	}

	public void setQualifiedRate(String qualifiedRate) {
		this.qualifiedRate = qualifiedRate;
	}

	public String getJobNum() {
		return jobNum;
	}

	public void setJobNum(String jobNum) {
		this.jobNum = jobNum;
	}

	public String getJobQualifiedNum() {
		return jobQualifiedNum;
	}

	public void setJobQualifiedNum(String jobQualifiedNum) {
		this.jobQualifiedNum = jobQualifiedNum;
	}

	public String getJobQualifiedRate() {
		return jobQualifiedRate;
	}

	public void setJobQualifiedRate(String jobQualifiedRate) {
		this.jobQualifiedRate = jobQualifiedRate;
	}

	public String getQuotaType() {
		return quotaType;
	}

	public void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public void setTypeInfo(String typeInfo) {
		this.typeInfo = typeInfo;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getChargePerson() {
		return chargePerson;
	}

	public void setChargePerson(String chargePerson) {
		this.chargePerson = chargePerson;
	}

	public String getAcceptedPerson() {
		return acceptedPerson;
	}

	public void setAcceptedPerson(String acceptedPerson) {
		this.acceptedPerson = acceptedPerson;
	}

	public String getAcceptedOpinion() {
		return acceptedOpinion;
	}

	public void setAcceptedOpinion(String acceptedOpinion) {
		this.acceptedOpinion = acceptedOpinion;
	}

	public String getPlanTime() {
		return planTime;
	}

	public void setPlanTime(String planTime) {
		this.planTime = planTime;
	}

	public String getComplateTime() {
		return complateTime;
	}

	public void setComplateTime(String complateTime) {
		this.complateTime = complateTime;
	}

	public String getAnalysisDate() {
		return analysisDate;
	}

	public void setAnalysisDate(String analysisDate) {
		this.analysisDate = analysisDate;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getApproval() {
		return approval;
	}

	public void setApproval(String approval) {
		this.approval = approval;
	}

	/**
	 * Its setter does not follow directly; the forumCheck accessors sit in between.
	 */
	public String getDailyComplete() {
		return dailyComplete;
	}

	public String getForumCheck() {
		return forumCheck;
	}

	public void setForumCheck(String forumCheck) {
		this.forumCheck = forumCheck;
	}

	/**
	 * Setter for dailyComplete, placed after the forumCheck pair.
	 */
	public void setDailyComplete(String dailyComplete) {
		this.dailyComplete = dailyComplete;
	}

	public String getMonthComplete() {
		return monthComplete;
	}

	public void setMonthComplete(String monthComplete) {
		this.monthComplete = monthComplete;
	}

	public String getMonthRate() {
		return monthRate;
	}

	public void setMonthRate(String monthRate) {
		this.monthRate = monthRate;
	}

	public String getRadiation() {
		return radiation;
	}

	public void setRadiation(String radiation) {
		this.radiation = radiation;
	}

	public String getDailyHour() {
		return dailyHour;
	}

	public void setDailyHour(String dailyHour) {
		this.dailyHour = dailyHour;
	}

	/**
	 * The matching setLoss appears further down, after the count accessors.
	 */
	public String getLoss() {
		return loss;
	}

	/**
	 * oneCount's setter is separated from this getter by the isCanOperation accessors.
	 */
	public String getOneCount() {
		return oneCount;
	}

	public String getIsCanOperation() {
		return isCanOperation;
	}

	public void setIsCanOperation(String isCanOperation) {
		this.isCanOperation = isCanOperation;
	}

	public void setOneCount(String oneCount) {
		this.oneCount = oneCount;
	}

	public String getTwoCount() {
		return twoCount;
	}

	public void setTwoCount(String twoCount) {
		this.twoCount = twoCount;
	}

	public String getThreeCount() {
		return threeCount;
	}

	public void setThreeCount(String threeCount) {
		this.threeCount = threeCount;
	}

	/**
	 * Setter for loss, placed after the three count accessors.
	 */
	public void setLoss(String loss) {
		this.loss = loss;
	}

	public String getWeather() {
		return weather;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getEquipmentSpecs() {
		return equipmentSpecs;
	}

	public void setEquipmentSpecs(String equipmentSpecs) {
		this.equipmentSpecs = equipmentSpecs;
	}

	public String getEquipmentName() {
		return equipmentName;
	}

	public void setEquipmentName(String equipmentName) {
		this.equipmentName = equipmentName;
	}

	public String getRealDate() {
		return realDate;
	}

	public void setRealDate(String realDate) {
		this.realDate = realDate;
	}

	public String getRealIrradiance() {
		return realIrradiance;
	}

	public void setRealIrradiance(String realIrradiance) {
		this.realIrradiance = realIrradiance;
	}

	public String getFeedbackTime() {
		return feedbackTime;
	}

	public void setFeedbackTime(String feedbackTime) {
		this.feedbackTime = feedbackTime;
	}

	public String getElectricName() {
		return electricName;
	}

	public void setElectricName(String electricName) {
		this.electricName = electricName;
	}

	public String getElectricCapacity() {
		return electricCapacity;
	}

	public void setElectricCapacity(String electricCapacity) {
		this.electricCapacity = electricCapacity;
	}

	public String getRealPower() {
		return realPower;
	}

	public void setRealPower(String realPower) {
		this.realPower = realPower;
	}

	public String getDayElectric() {
		return dayElectric;
	}

	public void setDayElectric(String dayElectric) {
		this.dayElectric = dayElectric;
	}

	public String getElectricIdCode() {
		return electricIdCode;
	}

	public void setElectricIdCode(String electricIdCode) {
		this.electricIdCode = electricIdCode;
	}

	public List<String> getNewsCoverImg() {
		return newsCoverImg;
	}

	public void setNewsCoverImg(List<String> newsCoverImg) {
		this.newsCoverImg = newsCoverImg;
	}

	public String getProductSpecsImg() {
		return productSpecsImg;
	}

	public void setProductSpecsImg(String productSpecsImg) {
		this.productSpecsImg = productSpecsImg;
	}

	public List<String> getProductCarouselImgList() {
		return productCarouselImgList;
	}

	public void setProductCarouselImgList(List<String> productCarouselImgList) {
		this.productCarouselImgList = productCarouselImgList;
	}

	public List<String> getForumImg() {
		return forumImg;
	}

	public void setForumImg(List<String> forumImg) {
		this.forumImg = forumImg;
	}

	public List<String> getSubjectCoverImg() {
		return subjectCoverImg;
	}

	public void setSubjectCoverImg(List<String> subjectCoverImg) {
		this.subjectCoverImg = subjectCoverImg;
	}

	public List<String> getNewsCoverImgList() {
		return newsCoverImgList;
	}

	public void setNewsCoverImgList(List<String> newsCoverImgList) {
		this.newsCoverImgList = newsCoverImgList;
	}

	/**
	 * Returns the nested bean, or null when unset; the flat selectSku... getters are not
	 * consulted.
	 */
	public SuperBean getSelectSku() {
		return selectSku;
	}

	public void setSelectSku(SuperBean selectSku) {
		this.selectSku = selectSku;
	}

	public String getSelectSkuStock() {
		return selectSkuStock;
	}

	public void setSelectSkuStock(String selectSkuStock) {
		this.selectSkuStock = selectSkuStock;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public String getProductStock() {
		return productStock;
	}

	public void setProductStock(String productStock) {
		this.productStock = productStock;
	}

	public String getProductSpecsId() {
		return productSpecsId;
	}

	public void setProductSpecsId(String productSpecsId) {
		this.productSpecsId = productSpecsId;
	}

	public String getProductSpecs() {
		return productSpecs;
	}

	public void setProductSpecs(String productSpecs) {
		this.productSpecs = productSpecs;
	}
	//规格名称
	public String getGoodsSpecsName() {
		return goodsSpecsName;
	}
	//规格名称
	public void setGoodsSpecsName(String goodsSpecsName) {
		this.goodsSpecsName = goodsSpecsName;
	}

	public String getMaxNumber() {
		return maxNumber;
	}

	public void setMaxNumber(String maxNumber) {
		this.maxNumber = maxNumber;
	}

	public String getServeCheck() {
		return serveCheck;
	}

	public void setServeCheck(String serveCheck) {
		this.serveCheck = serveCheck;
	}

	public String getSelectSkuImage() {
		return selectSkuImage;
	}

	public void setSelectSkuImage(String selectSkuImage) {
		this.selectSkuImage = selectSkuImage;
	}

	public String getSelectSkuId() {
		return selectSkuId;
	}

	public void setSelectSkuId(String selectSkuId) {
		this.selectSkuId = selectSkuId;
	}

	public String getSelectSkuName() {
		return selectSkuName;
	}

	public void setSelectSkuName(String selectSkuName) {
		this.selectSkuName = selectSkuName;
	}

	public String getSelectSkuPrice() {
		return selectSkuPrice;
	}

	public void setSelectSkuPrice(String selectSkuPrice) {
		this.selectSkuPrice = selectSkuPrice;
	}

	public String getSpecsImage() {
		return specsImage;
	}

	public void setSpecsImage(String specsImage) {
		this.specsImage = specsImage;
	}

	public String getProductCount() {
		return productCount;
	}

	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}

	public String getProductAmount() {
		return productAmount;
	}

	public void setProductAmount(String productAmount) {
		this.productAmount = productAmount;
	}

	public String getSpecsTypeName() {
		return specsTypeName;
	}

	public void setSpecsTypeName(String specsTypeName) {
		this.specsTypeName = specsTypeName;
	}

	public List<SuperBean> getSpecsInfoEntities() {
		return specsInfoEntities;
	}

	public void setSpecsInfoEntities(List<SuperBean> specsInfoEntities) {
		this.specsInfoEntities = specsInfoEntities;
	}

	/**
	 * The setter for this field is placed after the min and max price accessors.
	 */
	public String getEvaluateUserIdParent() {
		return evaluateUserIdParent;
	}

	public String getMinGoodsPrice() {
		return minGoodsPrice;
	}

	public void setMinGoodsPrice(String minGoodsPrice) {
		this.minGoodsPrice = minGoodsPrice;
	}

	public String getMaxGoodsPrice() {
		return maxGoodsPrice;
	}

	public void setMaxGoodsPrice(String maxGoodsPrice) {
		this.maxGoodsPrice = maxGoodsPrice;
	}

	public void setEvaluateUserIdParent(String evaluateUserIdParent) {
		this.evaluateUserIdParent = evaluateUserIdParent;
	}

	public String getBackPrice() {
		return backPrice;
	}

	public void setBackPrice(String backPrice) {
		this.backPrice = backPrice;
	}

	public String getFyrefundState() {
		return fyrefundState;
	}

	public void setFyrefundState(String fyrefundState) {
		this.fyrefundState = fyrefundState;
	}

	/**
	 * The matching setter is further down, after the subjectTitle and completionRate accessors.
	 */
	public String getFysqrefundTime() {
		return fysqrefundTime;
	}

	public String getSubjectTitle() {
		return subjectTitle;
	}

	public String getCompletionRate() {
		return completionRate;
	}

	public void setCompletionRate(String completionRate) {
		this.completionRate = completionRate;
	}

	public void setSubjectTitle(String subjectTitle) {
		this.subjectTitle = subjectTitle;
	}

	public void setFysqrefundTime(String fysqrefundTime) {
		this.fysqrefundTime = fysqrefundTime;
	}

	public String getFyrefundTime() {
		return fyrefundTime;
	}

	public void setFyrefundTime(String fyrefundTime) {
		this.fyrefundTime = fyrefundTime;
	}

	public String getExpressName() {
		return expressName;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public String getTgGroupEndTime() {
		return tgGroupEndTime;
	}

	public void setTgGroupEndTime(String tgGroupEndTime) {
		this.tgGroupEndTime = tgGroupEndTime;
	}

	public String getTgGroupCtRs() {
		return tgGroupCtRs;
	}

	public void setTgGroupCtRs(String tgGroupCtRs) {
		this.tgGroupCtRs = tgGroupCtRs;
	}

	/**
	 * The serveType accessors sit between this getter and setTgGroupPtRs.
	 */
	public String getTgGroupPtRs() {
		return tgGroupPtRs;
	}

	public String getServeType() {
		return serveType;
	}

	public void setServeType(String serveType) {
		this.serveType = serveType;
	}

	public void setTgGroupPtRs(String tgGroupPtRs) {
		this.tgGroupPtRs = tgGroupPtRs;
	}

	public String getTgGroupId() {
		return tgGroupId;
	}

	public void setTgGroupId(String tgGroupId) {
		this.tgGroupId = tgGroupId;
	}

	/**
	 * Its setter comes after the imageUrl accessors.
	 */
	public SuperBean getReceiveAddressResp() {
		return receiveAddressResp;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setReceiveAddressResp(SuperBean receiveAddressResp) {
		this.receiveAddressResp = receiveAddressResp;
	}

	public List<SuperBean> getGoodsOrderUserList() {
		return goodsOrderUserList;
	}

	public void setGoodsOrderUserList(List<SuperBean> goodsOrderUserList) {
		this.goodsOrderUserList = goodsOrderUserList;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public SuperBean getUserBalance() {
		return userBalance;
	}

	public void setUserBalance(SuperBean userBalance) {
		this.userBalance = userBalance;
	}

	public String getFeedbackNo() {
		return feedbackNo;
	}

	public void setFeedbackNo(String feedbackNo) {
		this.feedbackNo = feedbackNo;
	}

	public List<SuperBean> getFeedbackList() {
		return feedbackList;
	}

	public void setFeedbackList(List<SuperBean> feedbackList) {
		this.feedbackList = feedbackList;
	}

	public String getIsTd() {
		return isTd;
	}

	public void setIsTd(String isTd) {
		this.isTd = isTd;
	}

	public String getExpressOrg() {
		return expressOrg;
	}

	public void setExpressOrg(String expressOrg) {
		this.expressOrg = expressOrg;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public String getIsPj() {
		return isPj;
	}

	public void setIsPj(String isPj) {
		this.isPj = isPj;
	}

	public String getFtime() {
		return ftime;
	}

	public void setFtime(String ftime) {
		this.ftime = ftime;
	}

	public List<SuperBean> getProductSpecsRespList() {
		return productSpecsRespList;
	}

	public void setProductSpecsRespList(List<SuperBean> productSpecsRespList) {
		this.productSpecsRespList = productSpecsRespList;
	}

	public String getTgGroupState() {
		return tgGroupState;
	}

	public void setTgGroupState(String tgGroupState) {
		this.tgGroupState = tgGroupState;
	}

	public String getIsJs() {
		return isJs;
	}

	public void setIsJs(String isJs) {
		this.isJs = isJs;
	}

	public String getIsPtType() {
		return isPtType;
	}

	public void setIsPtType(String isPtType) {
		this.isPtType = isPtType;
	}

	public String getJsTime() {
		return jsTime;
	}

	public void setJsTime(String jsTime) {
		this.jsTime = jsTime;
	}

	public String getPayEndTime() {
		return payEndTime;
	}

	public void setPayEndTime(String payEndTime) {
		this.payEndTime = payEndTime;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getFreightPrice() {
		return freightPrice;
	}

	public void setFreightPrice(String freightPrice) {
		this.freightPrice = freightPrice;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsImgPath() {
		return goodsImgPath;
	}

	public void setGoodsImgPath(String goodsImgPath) {
		this.goodsImgPath = goodsImgPath;
	}

	public List<SuperBean> getBuyProductRespList() {
		return buyProductRespList;
	}

	public void setBuyProductRespList(List<SuperBean> buyProductRespList) {
		this.buyProductRespList = buyProductRespList;
	}

	public String getMonthElectric() {
		return monthElectric;
	}

	public void setMonthElectric(String monthElectric) {
		this.monthElectric = monthElectric;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getFreePrice() {
		return freePrice;
	}

	public void setFreePrice(String freePrice) {
		this.freePrice = freePrice;
	}

	public String getCollageEndTime() {
		return collageEndTime;
	}

	public void setCollageEndTime(String collageEndTime) {
		this.collageEndTime = collageEndTime;
	}

	public String getForumId() {
		return forumId;
	}

	public void setForumId(String forumId) {
		this.forumId = forumId;
	}

	public String getNewsType() {
		return newsType;
	}

	public void setNewsType(String newsType) {
		this.newsType = newsType;
	}

	public String getAirwayCompanyName() {
		return airwayCompanyName;
	}

	public void setAirwayCompanyName(String airwayCompanyName) {
		this.airwayCompanyName = airwayCompanyName;
	}

	public String getAirwayCompany() {
		return airwayCompany;
	}

	public void setAirwayCompany(String airwayCompany) {
		this.airwayCompany = airwayCompany;
	}

	public String getAirwayBill() {
		return airwayBill;
	}

	public void setAirwayBill(String airwayBill) {
		this.airwayBill = airwayBill;
	}

	public String getCom() {
		return com;
	}

	public void setCom(String com) {
		this.com = com;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	/**
	 * Reads a field declared at the very end of the class; Java allows fields to be declared after
	 * the methods that use them.
	 */
	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * Its setter is separated by the goodsSpecsId accessors.
	 */
	public String getAreaCode() {
		return areaCode;
	}

	public String getGoodsSpecsId() {
		return goodsSpecsId;
	}

	public void setGoodsSpecsId(String goodsSpecsId) {
		this.goodsSpecsId = goodsSpecsId;
	}

	/**
	 * Assigns the areaCode field declared at the end of the class.
	 */
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * Returns the generic list as stored, or null when never set.
	 */
	public List<SuperBean> getList() {
		return list;
	}

	public void setList(List<SuperBean> list) {
		this.list = list;
	}

	public String getIsPay() {
		return isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	public String getIsAdopt() {
		return isAdopt;
	}

	public String getRadiationValue() {
		return radiationValue;
	}

	public void setRadiationValue(String radiationValue) {
		this.radiationValue = radiationValue;
	}

	public void setIsAdopt(String isAdopt) {
		this.isAdopt = isAdopt;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getIsFoster() {
		return isFoster;
	}

	public String getForumPublishImage() {
		return forumPublishImage;
	}

	public void setForumPublishImage(String forumPublishImage) {
		this.forumPublishImage = forumPublishImage;
	}

	public void setIsFoster(String isFoster) {
		this.isFoster = isFoster;
	}

	public String getLicensePic() {
		return licensePic;
	}

	public void setLicensePic(String licensePic) {
		this.licensePic = licensePic;
	}

	public String getExaState() {
		return exaState;
	}

	public String getForumReplyId() {
		return forumReplyId;
	}

	public void setForumReplyId(String forumReplyId) {
		this.forumReplyId = forumReplyId;
	}

	public void setExaState(String exaState) {
		this.exaState = exaState;
	}

	public String getExaRemakr() {
		return exaRemakr;
	}

	public void setExaRemakr(String exaRemakr) {
		this.exaRemakr = exaRemakr;
	}

	public List<SuperBean> getProductListRespList() {
		return productListRespList;
	}

	public void setProductListRespList(List<SuperBean> productListRespList) {
		this.productListRespList = productListRespList;
	}

	public String getSubjectCount() {
		return subjectCount;
	}

	public void setSubjectCount(String subjectCount) {
		this.subjectCount = subjectCount;
	}

	public String getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(String isSelect) {
		this.isSelect = isSelect;
	}

	public String getFeedbackTimes() {
		return feedbackTimes;
	}

	public void setFeedbackTimes(String feedbackTimes) {
		this.feedbackTimes = feedbackTimes;
	}

	public String getIsFeedback() {
		return isFeedback;
	}

	public void setIsFeedback(String isFeedback) {
		this.isFeedback = isFeedback;
	}

	public String getProductSaleCount() {
		return productSaleCount;
	}

	public void setProductSaleCount(String productSaleCount) {
		this.productSaleCount = productSaleCount;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getVbrk() {
		return vbrk;
	}

	public void setVbrk(String vbrk) {
		this.vbrk = vbrk;
	}

	public String getVbrkType() {
		return vbrkType;
	}

	public String getServeTypeName() {
		return serveTypeName;
	}

	public void setServeTypeName(String serveTypeName) {
		this.serveTypeName = serveTypeName;
	}

	public void setVbrkType(String vbrkType) {
		this.vbrkType = vbrkType;
	}

	public String getOnetypeids() {
		return onetypeids;
	}

	public void setOnetypeids(String onetypeids) {
		this.onetypeids = onetypeids;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getServiceTel() {
		return serviceTel;
	}

	public String getThreshold() {
		return threshold;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public void setServiceTel(String serviceTel) {
		this.serviceTel = serviceTel;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getIsSuccessLy() {
		return isSuccessLy;
	}

	public void setIsSuccessLy(String isSuccessLy) {
		this.isSuccessLy = isSuccessLy;
	}

	public String getMyRecommendNum() {
		return myRecommendNum;
	}

	public void setMyRecommendNum(String myRecommendNum) {
		this.myRecommendNum = myRecommendNum;
	}

	public String getNewsId() {
		return newsId;
	}

	public String getBrowseCount() {
		return browseCount;
	}

	public String getLogisticsName() {
		return logisticsName;
	}

	public void setLogisticsName(String logisticsName) {
		this.logisticsName = logisticsName;
	}

	public void setBrowseCount(String browseCount) {
		this.browseCount = browseCount;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public String getBuyCount() {
		return buyCount;
	}

	public String getDepositAmount() {
		return depositAmount;
	}

	public String getFavorableRate() {
		return favorableRate;
	}

	public void setFavorableRate(String favorableRate) {
		this.favorableRate = favorableRate;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setBuyCount(String buyCount) {
		this.buyCount = buyCount;
	}

	/**
	 * Named isManage rather than getIsManage because the field is a primitive boolean; it returns
	 * false until setManage(true) is called.
	 */
	public boolean isManage() {
		return isManage;
	}

	/**
	 * Property setter named for manage; see the isManage field for why the prefix is dropped.
	 */
	public void setManage(boolean isManage) {
		this.isManage = isManage;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public String getTel() {
		return tel;
	}

	public String getGiveTime() {
		return giveTime;
	}

	public void setGiveTime(String giveTime) {
		this.giveTime = giveTime;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getPetName() {
		return petName;
	}


	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getPetRemark() {
		return petRemark;
	}

	public String getServeApplyRemark() {
		return serveApplyRemark;
	}

	public void setServeApplyRemark(String serveApplyRemark) {
		this.serveApplyRemark = serveApplyRemark;
	}

	public void setPetRemark(String petRemark) {
		this.petRemark = petRemark;
	}

	public String getOneType() {
		return oneType;
	}

	public void setOneType(String oneType) {
		this.oneType = oneType;
	}

	public String getTwoType() {
		return twoType;
	}

	public void setTwoType(String twoType) {
		this.twoType = twoType;
	}

	public String getForumContent() {
		return forumContent;
	}

	public void setForumContent(String forumContent) {
		this.forumContent = forumContent;
	}

	public String getPetBear() {
		return petBear;
	}

	public String getSmTypeName() {
		return smTypeName;
	}

	public void setSmTypeName(String smTypeName) {
		this.smTypeName = smTypeName;
	}

	public void setPetBear(String petBear) {
		this.petBear = petBear;
	}

	public String getSeckillCount() {
		return seckillCount;
	}

	public void setSeckillCount(String seckillCount) {
		this.seckillCount = seckillCount;
	}

	public String getSeckillPrice() {
		return seckillPrice;
	}

	public void setSeckillPrice(String seckillPrice) {
		this.seckillPrice = seckillPrice;
	}

	public String getUsedStartTime() {
		return usedStartTime;
	}

	public void setUsedStartTime(String usedStartTime) {
		this.usedStartTime = usedStartTime;
	}

	public String getForumCount() {
		return forumCount;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setForumCount(String forumCount) {
		this.forumCount = forumCount;
	}

	public String getContinuouPrice() {
		return continuouPrice;
	}

	public void setContinuouPrice(String continuouPrice) {
		this.continuouPrice = continuouPrice;
	}

	public String getManufactorid() {
		return manufactorid;
	}

	public void setManufactorid(String manufactorid) {
		this.manufactorid = manufactorid;
	}

	public String getIshot() {
		return ishot;
	}

	public void setIshot(String ishot) {
		this.ishot = ishot;
	}

	public String getIsServer() {
		return isServer;
	}

	public void setIsServer(String isServer) {
		this.isServer = isServer;
	}

	public String getCtwotypeId() {
		return ctwotypeId;
	}

	public void setCtwotypeId(String ctwotypeId) {
		this.ctwotypeId = ctwotypeId;
	}

	public String getTwoTypeId() {
		return twoTypeId;
	}

	public void setTwoTypeId(String twoTypeId) {
		this.twoTypeId = twoTypeId;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getIsCollection() {
		return isCollection;
	}

	public void setIsCollection(String isCollection) {
		this.isCollection = isCollection;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getOneTypeId() {
		return oneTypeId;
	}

	public void setOneTypeId(String oneTypeId) {
		this.oneTypeId = oneTypeId;
	}

	public String getLogisticsNo() {
		return logisticsNo;
	}

	public void setLogisticsNo(String logisticsNo) {
		this.logisticsNo = logisticsNo;
	}

	public String getStorePic() {
		return storePic;
	}

	public void setStorePic(String storePic) {
		this.storePic = storePic;
	}

	public String getLicenseTime() {
		return licenseTime;
	}

	/**
	 * Returns the stored total, which is not recomputed from goodsPrice, transPrice or any count.
	 */
	public String getGoodsTotalPrice() {
		return goodsTotalPrice;
	}

	public void setGoodsTotalPrice(String goodsTotalPrice) {
		this.goodsTotalPrice = goodsTotalPrice;
	}

	public String getTransPrice() {
		return transPrice;
	}

	public void setTransPrice(String transPrice) {
		this.transPrice = transPrice;
	}

	public void setLicenseTime(String licenseTime) {
		this.licenseTime = licenseTime;
	}

	public String getServicePriceMin() {
		return servicePriceMin;
	}

	public void setServicePriceMin(String servicePriceMin) {
		this.servicePriceMin = servicePriceMin;
	}

	public String getServicePriceMax() {
		return servicePriceMax;
	}

	public void setServicePriceMax(String servicePriceMax) {
		this.servicePriceMax = servicePriceMax;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getProvince() {
		return province;
	}

	public String getServeIntroduction() {
		return serveIntroduction;
	}

	public void setServeIntroduction(String serveIntroduction) {
		this.serveIntroduction = serveIntroduction;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public String getReviceUserNickName() {
		return reviceUserNickName;
	}

	public void setReviceUserNickName(String reviceUserNickName) {
		this.reviceUserNickName = reviceUserNickName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getGuaranteePeriod() {
		return guaranteePeriod;
	}

	public void setGuaranteePeriod(String guaranteePeriod) {
		this.guaranteePeriod = guaranteePeriod;
	}

	public String getOneTypeName() {
		return oneTypeName;
	}

	public void setOneTypeName(String oneTypeName) {
		this.oneTypeName = oneTypeName;
	}

	public String getNumber() {
		return number;
	}

	public String getUsedAmount() {
		return usedAmount;
	}

	public void setUsedAmount(String usedAmount) {
		this.usedAmount = usedAmount;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPetSex() {
		return petSex;
	}

	public String getFrameUrl() {
		return frameUrl;
	}

	public String getWithAmount() {
		return withAmount;
	}

	public void setWithAmount(String withAmount) {
		this.withAmount = withAmount;
	}

	public void setFrameUrl(String frameUrl) {
		this.frameUrl = frameUrl;
	}

	public void setPetSex(String petSex) {
		this.petSex = petSex;
	}

	public String getTwoTypeName() {
		return twoTypeName;
	}

	public void setTwoTypeName(String twoTypeName) {
		this.twoTypeName = twoTypeName;
	}

	public String getPetOnetypeid() {
		return petOnetypeid;
	}

	public void setPetOnetypeid(String petOnetypeid) {
		this.petOnetypeid = petOnetypeid;
	}

	public String getPetTwotypeid() {
		return petTwotypeid;
	}

	public void setPetTwotypeid(String petTwotypeid) {
		this.petTwotypeid = petTwotypeid;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public String getForumReplyContent() {
		return forumReplyContent;
	}

	public void setForumReplyContent(String forumReplyContent) {
		this.forumReplyContent = forumReplyContent;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getDeleteStatus() {
		return deleteStatus;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public void setDeleteStatus(String deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public String getInformationId() {
		return informationId;
	}

	public void setInformationId(String informationId) {
		this.informationId = informationId;
	}

	public String getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(String collectCount) {
		this.collectCount = collectCount;
	}

	public String getAddress() {
		return address;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getPowerSupply() {
		return powerSupply;
	}

	public void setPowerSupply(String powerSupply) {
		this.powerSupply = powerSupply;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public SuperBean getPetInfo() {
		return petInfo;
	}

	public void setPetInfo(SuperBean petInfo) {
		this.petInfo = petInfo;
	}

	public SuperBean getAboutUs() {
		return aboutUs;
	}

	public void setAboutUs(SuperBean aboutUs) {
		this.aboutUs = aboutUs;
	}

	public List<SuperBean> getPicList() {
		return picList;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public void setPicList(List<SuperBean> picList) {
		this.picList = picList;
	}

	/**
	 * Returns the stored array itself, so element writes by the caller change this bean.
	 */
	public String[] getCoachClassType() {
		return coachClassType;
	}

	/**
	 * Keeps the caller's array reference; a later write into that array by the caller also changes
	 * this bean.
	 */
	public void setCoachClassType(String[] coachClassType) {
		this.coachClassType = coachClassType;
	}

	public List<SuperBean> getUserClassInfoList() {
		return userClassInfoList;
	}

	public void setUserClassInfoList(List<SuperBean> userClassInfoList) {
		this.userClassInfoList = userClassInfoList;
	}

	public String getTrainPath() {
		return trainPath;
	}

	public void setTrainPath(String trainPath) {
		this.trainPath = trainPath;
	}

	public String getCouponInfoNo() {
		return couponInfoNo;
	}

	public void setCouponInfoNo(String couponInfoNo) {
		this.couponInfoNo = couponInfoNo;
	}

	public String getCouponInfoLqUserId() {
		return couponInfoLqUserId;
	}

	public void setCouponInfoLqUserId(String couponInfoLqUserId) {
		this.couponInfoLqUserId = couponInfoLqUserId;
	}

	public String getCouponInfoLqTime() {
		return couponInfoLqTime;
	}

	public void setCouponInfoLqTime(String couponInfoLqTime) {
		this.couponInfoLqTime = couponInfoLqTime;
	}

	public String getCouponInfoYxqStartTime() {
		return couponInfoYxqStartTime;
	}

	public void setCouponInfoYxqStartTime(String couponInfoYxqStartTime) {
		this.couponInfoYxqStartTime = couponInfoYxqStartTime;
	}

	public String getCouponInfoYxqEndTime() {
		return couponInfoYxqEndTime;
	}

	public void setCouponInfoYxqEndTime(String couponInfoYxqEndTime) {
		this.couponInfoYxqEndTime = couponInfoYxqEndTime;
	}

	public String getCouponInfoUseTime() {
		return couponInfoUseTime;
	}

	public void setCouponInfoUseTime(String couponInfoUseTime) {
		this.couponInfoUseTime = couponInfoUseTime;
	}

	public String getCouponInfoState() {
		return couponInfoState;
	}

	public void setCouponInfoState(String couponInfoState) {
		this.couponInfoState = couponInfoState;
	}

	/**
	 * Returns the nested coupon bean; flat coupon fields on this bean are separate.
	 */
	public SuperBean getCoupon() {
		return coupon;
	}

	public void setCoupon(SuperBean coupon) {
		this.coupon = coupon;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponScene() {
		return couponScene;
	}

	public void setCouponScene(String couponScene) {
		this.couponScene = couponScene;
	}

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public String getFullMoney() {
		return fullMoney;
	}

	public void setFullMoney(String fullMoney) {
		this.fullMoney = fullMoney;
	}

	public String getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(String restrictions) {
		this.restrictions = restrictions;
	}

	public String getIsFree() {
		return isFree;
	}

	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public String getLqCount() {
		return lqCount;
	}

	public void setLqCount(String lqCount) {
		this.lqCount = lqCount;
	}

	public String getUseCount() {
		return useCount;
	}

	public void setUseCount(String useCount) {
		this.useCount = useCount;
	}

	public String getReceiveCount() {
		return receiveCount;
	}

	public void setReceiveCount(String receiveCount) {
		this.receiveCount = receiveCount;
	}

	public String getCouponStatus() {
		return couponStatus;
	}

	public void setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
	}

	public String getBuyUserId() {
		return buyUserId;
	}

	public void setBuyUserId(String buyUserId) {
		this.buyUserId = buyUserId;
	}

	public String getBuyUserName() {
		return buyUserName;
	}

	public void setBuyUserName(String buyUserName) {
		this.buyUserName = buyUserName;
	}

	public String getFkType() {
		return fkType;
	}

	public void setFkType(String fkType) {
		this.fkType = fkType;
	}

	public String getFkTitle() {
		return fkTitle;
	}

	public void setFkTitle(String fkTitle) {
		this.fkTitle = fkTitle;
	}

	public String getInfoState() {
		return infoState;
	}

	public void setInfoState(String infoState) {
		this.infoState = infoState;
	}

	public String getJyTime() {
		return jyTime;
	}

	public void setJyTime(String jyTime) {
		this.jyTime = jyTime;
	}

	public String getSmType() {
		return smType;
	}

	public void setSmType(String smType) {
		this.smType = smType;
	}

	public String getUserBalanceInfoId() {
		return userBalanceInfoId;
	}

	public void setUserBalanceInfoId(String userBalanceInfoId) {
		this.userBalanceInfoId = userBalanceInfoId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * The setter for balance sits further down, after usedEndTime and personNumber.
	 */
	public String getBalance() {
		return balance;
	}

	public String getUsedEndTime() {
		return usedEndTime;
	}

	public void setUsedEndTime(String usedEndTime) {
		this.usedEndTime = usedEndTime;
	}

	public String getPersonNumber() {
		return personNumber;
	}

	public void setPersonNumber(String personNumber) {
		this.personNumber = personNumber;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getYtxMoney() {
		return ytxMoney;
	}

	public void setYtxMoney(String ytxMoney) {
		this.ytxMoney = ytxMoney;
	}

	public String getTxzMoney() {
		return txzMoney;
	}

	public void setTxzMoney(String txzMoney) {
		this.txzMoney = txzMoney;
	}

	public String getCourseBalance() {
		return courseBalance;
	}

	public void setCourseBalance(String courseBalance) {
		this.courseBalance = courseBalance;
	}

	public String getCourseYtxMoney() {
		return courseYtxMoney;
	}

	public void setCourseYtxMoney(String courseYtxMoney) {
		this.courseYtxMoney = courseYtxMoney;
	}

	public String getCourseTxzMoney() {
		return courseTxzMoney;
	}

	public String getOrderSubjectType() {
		return orderSubjectType;
	}

	public void setOrderSubjectType(String orderSubjectType) {
		this.orderSubjectType = orderSubjectType;
	}

	public void setCourseTxzMoney(String courseTxzMoney) {
		this.courseTxzMoney = courseTxzMoney;
	}

	public String getRedPackageBalance() {
		return redPackageBalance;
	}

	public String getSubjectTypeName() {
		return subjectTypeName;
	}

	public void setSubjectTypeName(String subjectTypeName) {
		this.subjectTypeName = subjectTypeName;
	}

	public void setRedPackageBalance(String redPackageBalance) {
		this.redPackageBalance = redPackageBalance;
	}

	public String getRedPackageYtxMoney() {
		return redPackageYtxMoney;
	}

	public void setRedPackageYtxMoney(String redPackageYtxMoney) {
		this.redPackageYtxMoney = redPackageYtxMoney;
	}

	public String getRedPackageTxzMoney() {
		return redPackageTxzMoney;
	}

	public void setRedPackageTxzMoney(String redPackageTxzMoney) {
		this.redPackageTxzMoney = redPackageTxzMoney;
	}

	public String getNewsCount() {
		return newsCount;
	}

	public void setNewsCount(String newsCount) {
		this.newsCount = newsCount;
	}

	public String getBuyId() {
		return buyId;
	}

	public void setBuyId(String buyId) {
		this.buyId = buyId;
	}

	public String getDistributorState() {
		return distributorState;
	}

	public void setDistributorState(String distributorState) {
		this.distributorState = distributorState;
	}

	public String getYearSalary() {
		return yearSalary;
	}

	public void setYearSalary(String yearSalary) {
		this.yearSalary = yearSalary;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getBuyType() {
		return buyType;
	}

	public void setBuyType(String buyType) {
		this.buyType = buyType;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getCouponTitle() {
		return couponTitle;
	}

	public void setCouponTitle(String couponTitle) {
		this.couponTitle = couponTitle;
	}

	public String getCarBrandName() {
		return carBrandName;
	}

	public void setCarBrandName(String carBrandName) {
		this.carBrandName = carBrandName;
	}

	public String getCoachNameAddress() {
		return coachNameAddress;
	}

	public String getSubjectIntroduction() {
		return subjectIntroduction;
	}

	public void setSubjectIntroduction(String subjectIntroduction) {
		this.subjectIntroduction = subjectIntroduction;
	}

	public void setCoachNameAddress(String coachNameAddress) {
		this.coachNameAddress = coachNameAddress;
	}

	public String getServeEndTime() {
		return serveEndTime;
	}

	public void setServeEndTime(String serveEndTime) {
		this.serveEndTime = serveEndTime;
	}

	public String getSetMoney() {
		return setMoney;
	}

	public void setSetMoney(String setMoney) {
		this.setMoney = setMoney;
	}

	public String getStartTimeStr() {
		return startTimeStr;
	}

	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}

	public String getEndTimeStr() {
		return endTimeStr;
	}

	public String getRealElectric() {
		return realElectric;
	}

	public void setRealElectric(String realElectric) {
		this.realElectric = realElectric;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}

	public String getCoachClassTimeState() {
		return coachClassTimeState;
	}

	public void setCoachClassTimeState(String coachClassTimeState) {
		this.coachClassTimeState = coachClassTimeState;
	}

	public String getMaxYyUserCount() {
		return maxYyUserCount;
	}

	public void setMaxYyUserCount(String maxYyUserCount) {
		this.maxYyUserCount = maxYyUserCount;
	}

	public String getYyyUserCount() {
		return yyyUserCount;
	}

	public void setYyyUserCount(String yyyUserCount) {
		this.yyyUserCount = yyyUserCount;
	}

	public String getIsPayed() {
		return isPayed;
	}

	public String getClassTypeName() {
		return classTypeName;
	}

	public void setClassTypeName(String classTypeName) {
		this.classTypeName = classTypeName;
	}

	public void setIsPayed(String isPayed) {
		this.isPayed = isPayed;
	}

	public String getIsJc() {
		return isJc;
	}

	public void setIsJc(String isJc) {
		this.isJc = isJc;
	}

	public String getJcProvince() {
		return jcProvince;
	}

	public void setJcProvince(String jcProvince) {
		this.jcProvince = jcProvince;
	}

	public String getJcCity() {
		return jcCity;
	}

	public void setJcCity(String jcCity) {
		this.jcCity = jcCity;
	}

	public String getJcArea() {
		return jcArea;
	}

	public void setJcArea(String jcArea) {
		this.jcArea = jcArea;
	}

	public String getJcAddress() {
		return jcAddress;
	}

	public void setJcAddress(String jcAddress) {
		this.jcAddress = jcAddress;
	}

	public String getOrderVip() {
		return orderVip;
	}

	public void setOrderVip(String orderVip) {
		this.orderVip = orderVip;
	}

	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}

	public String getQxTime() {
		return qxTime;
	}

	public void setQxTime(String qxTime) {
		this.qxTime = qxTime;
	}

	public String getYyTime() {
		return yyTime;
	}

	public void setYyTime(String yyTime) {
		this.yyTime = yyTime;
	}

	public String getWcTime() {
		return wcTime;
	}

	public void setWcTime(String wcTime) {
		this.wcTime = wcTime;
	}

	public String getOrderItemStatus() {
		return orderItemStatus;
	}

	public void setOrderItemStatus(String orderItemStatus) {
		this.orderItemStatus = orderItemStatus;
	}

	public String getUserClassInfoId() {
		return userClassInfoId;
	}

	public void setUserClassInfoId(String userClassInfoId) {
		this.userClassInfoId = userClassInfoId;
	}

	public List<SuperBean> getUserClassList() {
		return userClassList;
	}

	public void setUserClassList(List<SuperBean> userClassList) {
		this.userClassList = userClassList;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public List<SuperBean> getProductSpecsResList() {
		return productSpecsResList;
	}

	public void setProductSpecsResList(List<SuperBean> productSpecsResList) {
		this.productSpecsResList = productSpecsResList;
	}

	public List<SuperBean> getForumReplyRespList() {
		return forumReplyRespList;
	}

	public void setForumReplyRespList(List<SuperBean> forumReplyRespList) {
		this.forumReplyRespList = forumReplyRespList;
	}

	public String getCoachClassOrderId() {
		return coachClassOrderId;
	}

	public void setCoachClassOrderId(String coachClassOrderId) {
		this.coachClassOrderId = coachClassOrderId;
	}

	public String getCoachUserName() {
		return coachUserName;
	}

	public void setCoachUserName(String coachUserName) {
		this.coachUserName = coachUserName;
	}

	public String getModelType() {
		return modelType;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public String getPayState() {
		return payState;
	}

	public void setPayState(String payState) {
		this.payState = payState;
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public String getCouponInfoId() {
		return couponInfoId;
	}

	public void setCouponInfoId(String couponInfoId) {
		this.couponInfoId = couponInfoId;
	}

	public String getIsInvoice() {
		return isInvoice;
	}

	public void setIsInvoice(String isInvoice) {
		this.isInvoice = isInvoice;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserIdCard() {
		return userIdCard;
	}

	public void setUserIdCard(String userIdCard) {
		this.userIdCard = userIdCard;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserIdCardJustPath() {
		return userIdCardJustPath;
	}

	public void setUserIdCardJustPath(String userIdCardJustPath) {
		this.userIdCardJustPath = userIdCardJustPath;
	}

	public String getUserIdCardBackPath() {
		return userIdCardBackPath;
	}

	public void setUserIdCardBackPath(String userIdCardBackPath) {
		this.userIdCardBackPath = userIdCardBackPath;
	}

	public String getTransactionNo() {
		return transactionNo;
	}

	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	public String getNotityInfo() {
		return notityInfo;
	}

	public void setNotityInfo(String notityInfo) {
		this.notityInfo = notityInfo;
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(String isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

	public String getEvaluateTime() {
		return evaluateTime;
	}

	public String getNewsContent() {
		return newsContent;
	}

	public void setNewsContent(String newsContent) {
		this.newsContent = newsContent;
	}

	public void setEvaluateTime(String evaluateTime) {
		this.evaluateTime = evaluateTime;
	}

	public String getRes() {
		return res;
	}

	public void setRes(String res) {
		this.res = res;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public String getAppealContent() {
		return appealContent;
	}

	public void setAppealContent(String appealContent) {
		this.appealContent = appealContent;
	}

	public String getIsAppeal() {
		return isAppeal;
	}

	public void setIsAppeal(String isAppeal) {
		this.isAppeal = isAppeal;
	}

	public String getAppealTime() {
		return appealTime;
	}

	public void setAppealTime(String appealTime) {
		this.appealTime = appealTime;
	}

	public String getCollectId() {
		return collectId;
	}

	public void setCollectId(String collectId) {
		this.collectId = collectId;
	}

	public String getProductCoverImg() {
		return productCoverImg;
	}

	public void setProductCoverImg(String productCoverImg) {
		this.productCoverImg = productCoverImg;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getIsLike() {
		return isLike;
	}

	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}

	public String getOrderAmountTotal() {
		return orderAmountTotal;
	}

	public String getEvaluateCount() {
		return evaluateCount;
	}

	public void setEvaluateCount(String evaluateCount) {
		this.evaluateCount = evaluateCount;
	}

	public void setOrderAmountTotal(String orderAmountTotal) {
		this.orderAmountTotal = orderAmountTotal;
	}

	public String getTypeDate() {
		return typeDate;
	}

	public void setTypeDate(String typeDate) {
		this.typeDate = typeDate;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceName() {
		return invoiceName;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}

	public String getTaxNumber() {
		return taxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getOpenBank() {
		return openBank;
	}

	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}

	public String getOpenBankAccount() {
		return openBankAccount;
	}

	public void setOpenBankAccount(String openBankAccount) {
		this.openBankAccount = openBankAccount;
	}

	public String getInvoiceContent() {
		return invoiceContent;
	}

	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	public String getInvoiceMoney() {
		return invoiceMoney;
	}

	public void setInvoiceMoney(String invoiceMoney) {
		this.invoiceMoney = invoiceMoney;
	}

	public String getButtonImg() {
		return buttonImg;
	}

	public void setButtonImg(String buttonImg) {
		this.buttonImg = buttonImg;
	}

	public String getButtonName() {
		return buttonName;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public String getButtonId() {
		return buttonId;
	}

	public void setButtonId(String buttonId) {
		this.buttonId = buttonId;
	}

	public String getAddCity() {
		return addCity;
	}

	public void setAddCity(String addCity) {
		this.addCity = addCity;
	}

	public String getAddArea() {
		return addArea;
	}

	public void setAddArea(String addArea) {
		this.addArea = addArea;
	}

	public String getAddAddress() {
		return addAddress;
	}

	public void setAddAddress(String addAddress) {
		this.addAddress = addAddress;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getOrderPayPrice() {
		return orderPayPrice;
	}

	public void setOrderPayPrice(String orderPayPrice) {
		this.orderPayPrice = orderPayPrice;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getSponsor() {
		return sponsor;
	}

	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}

	public String getEnrollNumber() {
		return enrollNumber;
	}

	public void setEnrollNumber(String enrollNumber) {
		this.enrollNumber = enrollNumber;
	}

	public String getActivityAddress() {
		return activityAddress;
	}

	public void setActivityAddress(String activityAddress) {
		this.activityAddress = activityAddress;
	}

	public String getOrderOriginalPrice() {
		return orderOriginalPrice;
	}

	public void setOrderOriginalPrice(String orderOriginalPrice) {
		this.orderOriginalPrice = orderOriginalPrice;
	}

	public String getOrderDiscountPrice() {
		return orderDiscountPrice;
	}

	public void setOrderDiscountPrice(String orderDiscountPrice) {
		this.orderDiscountPrice = orderDiscountPrice;
	}

	public String getPriceStart() {
		return priceStart;
	}

	public void setPriceStart(String priceStart) {
		this.priceStart = priceStart;
	}

	public String getPriceEnd() {
		return priceEnd;
	}

	public String getPicType() {
		return picType;
	}

	public void setPicType(String picType) {
		this.picType = picType;
	}

	public void setPriceEnd(String priceEnd) {
		this.priceEnd = priceEnd;
	}

	public String getCarContent() {
		return carContent;
	}

	public void setCarContent(String carContent) {
		this.carContent = carContent;
	}

	public String getDistributorName() {
		return distributorName;
	}

	public void setDistributorName(String distributorName) {
		this.distributorName = distributorName;
	}

	public String getGridConnection() {
		return gridConnection;
	}

	public void setGridConnection(String gridConnection) {
		this.gridConnection = gridConnection;
	}

	public String getWorkEnd() {
		return workEnd;
	}

	public void setWorkEnd(String workEnd) {
		this.workEnd = workEnd;
	}

	/**
	 * Returns the live child list; adding a child through it attaches that child to this bean
	 * without calling the setter.
	 */
	public List<SuperBean> getChildren() {
		return children;
	}

	public void setChildren(List<SuperBean> children) {
		this.children = children;
	}

	public String getServeTitle() {
		return serveTitle;
	}

	public void setServeTitle(String serveTitle) {
		this.serveTitle = serveTitle;
	}

	public String getForumCommentId() {
		return forumCommentId;
	}

	public void setForumCommentId(String forumCommentId) {
		this.forumCommentId = forumCommentId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getEvalTime() {
		return evalTime;
	}

	public void setEvalTime(String evalTime) {
		this.evalTime = evalTime;
	}

	public String getLikesCount() {
		return likesCount;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setLikesCount(String likesCount) {
		this.likesCount = likesCount;
	}

	public String getMechanismName() {
		return mechanismName;
	}

	public void setMechanismName(String mechanismName) {
		this.mechanismName = mechanismName;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getQualifications() {
		return qualifications;
	}

	public void setQualifications(String qualifications) {
		this.qualifications = qualifications;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getRecommendUser() {
		return recommendUser;
	}

	public void setRecommendUser(String recommendUser) {
		this.recommendUser = recommendUser;
	}

	public String getRecommendCode() {
		return recommendCode;
	}

	public void setRecommendCode(String recommendCode) {
		this.recommendCode = recommendCode;
	}

	public String getExecuteName() {
		return executeName;
	}

	public void setExecuteName(String executeName) {
		this.executeName = executeName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getForumCommentContent() {
		return forumCommentContent;
	}

	public void setForumCommentContent(String forumCommentContent) {
		this.forumCommentContent = forumCommentContent;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getUserTel() {
		return userTel;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public String getRecommendUserName() {
		return recommendUserName;
	}

	public void setRecommendUserName(String recommendUserName) {
		this.recommendUserName = recommendUserName;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getPicRemark() {
		return picRemark;
	}

	public void setPicRemark(String picRemark) {
		this.picRemark = picRemark;
	}

	public String getBrowseNum() {
		return browseNum;
	}

	public void setBrowseNum(String browseNum) {
		this.browseNum = browseNum;
	}

	public String getEnrollNum() {
		return enrollNum;
	}

	public void setEnrollNum(String enrollNum) {
		this.enrollNum = enrollNum;
	}

	public String getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(String collectNum) {
		this.collectNum = collectNum;
	}

	/**
	 * Returns the id field from the combined id, fileName, fkId declaration; it is a String, so
	 * ids are not parsed.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFkId() {
		return fkId;
	}

	public void setFkId(String fkId) {
		this.fkId = fkId;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public String getDescribes() {
		return describes;
	}

	public void setDescribes(String describes) {
		this.describes = describes;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public String getDefaultAddress() {
		return defaultAddress;
	}

	public void setDefaultAddress(String defaultAddress) {
		this.defaultAddress = defaultAddress;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getIsServeApply() {
		return isServeApply;
	}

	public void setIsServeApply(String isServeApply) {
		this.isServeApply = isServeApply;
	}

	public String getSendUserAvatar() {
		return sendUserAvatar;
	}

	public void setSendUserAvatar(String sendUserAvatar) {
		this.sendUserAvatar = sendUserAvatar;
	}

	public String getSendUserId() {
		return sendUserId;
	}

	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}

	public String getSendUserNickName() {
		return sendUserNickName;
	}

	public void setSendUserNickName(String sendUserNickName) {
		this.sendUserNickName = sendUserNickName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getCoachClassId() {
		return coachClassId;
	}

	public void setCoachClassId(String coachClassId) {
		this.coachClassId = coachClassId;
	}

	public String getSubjectVideoUrl() {
		return subjectVideoUrl;
	}

	public void setSubjectVideoUrl(String subjectVideoUrl) {
		this.subjectVideoUrl = subjectVideoUrl;
	}

	public String getShoppingCartId() {
		return shoppingCartId;
	}

	public void setShoppingCartId(String shoppingCartId) {
		this.shoppingCartId = shoppingCartId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getServeId() {
		return serveId;
	}

	public void setServeId(String serveId) {
		this.serveId = serveId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns 0 when never set, since int fields default to 0.
	 */
	public int getResId() {
		return resId;
	}

	/**
	 * Accepts any int, including 0 or negatives, with no check.
	 */
	public void setResId(int resId) {
		this.resId = resId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getNewsTypeName() {
		return newsTypeName;
	}

	public void setNewsTypeName(String newsTypeName) {
		this.newsTypeName = newsTypeName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * Declared after every method, yet used by the accessors above; Java resolves fields
	 * regardless of where in the class body they appear.
	 */
	private String areaCode;
	private String areaName;
}
