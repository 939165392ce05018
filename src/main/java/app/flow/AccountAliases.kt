package app.flow

/*
 * The account and earnings classes under the names that their other users call them by.
 */

typealias AccountArea = AccountDriverArea

typealias AccountAreaZip = AccountDriverAreaZip

typealias AccountAttribute = AccountDriverImage

typealias AccountEarnings = AccountDriverEarnings

typealias DeliveryGroup = Delivery

typealias DeliveryInfo2 = DeliveryInfo

typealias PromotionEarning2 = PromotionEarning

typealias BrandCount = DeliveryBrand

typealias OfflineEvent = DeliveryBrand
