package cn.cyrenia.mcd.vo.buy;

/**
 * 购物车缓存的一条商品信息
 */
public class BuyTempShopMsgVo {
}
