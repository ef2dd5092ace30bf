/*
 * Holds one purchased product record as an immutable value that Android can carry inside a Parcel.
 * Equality, hashing and the text form all cover every constructor field, so two instances match
 * only when each field matches. writeToParcel and CREATOR.createFromParcel form a pair: the writer
 * emits fields in constructor order and the reader consumes them positionally in that same order,
 * so the two must change together. Nullable numbers and nested objects are framed with a leading
 * 0/1 presence int, while nullable strings and dates rely on the Parcel's own null handling.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Private fields cannot be read by callers, yet they still take part in equals, hashCode, toString
 * and the Parcel layout. Adding or removing any constructor parameter therefore means updating all
 * four of those and createFromParcel as well.
 */
class PurchasedProduct(
    val purchaseId: String,
    val tokenId: String?,
    val productId: String,
    val productName: String,
    val costInfo: Double,
    private val businessType: String,
    val stateAid: Boolean,
    val delayDuration: Long?,
    val ownerId: String,
    private val ownerName: String,
    val productDescription: String,
    val productShortDescription: String,
    private val ownerAddress: String?,
    private val ownerPhone: String?,
    private val needVehicleDetails: Boolean,
    val productStatus: ProductStatus,
    private val ticketUsageIndex: String,
    val validityStart: Date?,
    val validityEnd: Date?,
    val usabilityEnd: Date,
    val purchaseDate: Date,
    private val comfortCost: Long?,
    val storno: Boolean,
    private val stornoDate: Date?,
    private val reseller: String,
    private val correctedCost: Long?,
    private val plateNumber: String?,
    private val usedToday: Boolean,
    val stornoAvailable: Boolean,
    private val deviceName: String?,
    private val lastEntryPointName: String?,
    private val remainingDeviceChange: Long?,
    private val accountId: String?,
    private val marketable: Boolean,
    private val availableForCorporation: Boolean,
    private val greenWltProduct: Boolean,
    private val productUniquePrefix: String?,
    private val tokenMaxDeviceChange: Long,
    private val relatedTags: List<Tag>,
    val validityInfo: ValidityInfo?,
    val requiredIdentifier: Identifier?,
    val facadeElements: List<FacadeElement>?,
) : Parcelable {

    // Checks identity first, then every field in constructor order, and returns false at the first
    // difference. Lists compare element by element in order, so the same tags in another order
    // make two products unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedProduct) return false

        if (purchaseId != other.purchaseId) return false
        if (tokenId != other.tokenId) return false
        if (productId != other.productId) return false
        if (productName != other.productName) return false
        // costInfo is a Double, so it is compared with compareTo instead of ==. That treats NaN as
        // equal to NaN and tells 0.0 apart from -0.0, which matches how costInfo.hashCode()
        // behaves.
        if (costInfo.compareTo(other.costInfo) != 0) return false
        if (businessType != other.businessType) return false
        if (stateAid != other.stateAid) return false
        if (delayDuration != other.delayDuration) return false
        if (ownerId != other.ownerId) return false
        if (ownerName != other.ownerName) return false
        if (productDescription != other.productDescription) return false
        if (productShortDescription != other.productShortDescription) return false
        if (ownerAddress != other.ownerAddress) return false
        if (ownerPhone != other.ownerPhone) return false
        if (needVehicleDetails != other.needVehicleDetails) return false
        if (productStatus != other.productStatus) return false
        if (ticketUsageIndex != other.ticketUsageIndex) return false
        if (validityStart != other.validityStart) return false
        if (validityEnd != other.validityEnd) return false
        if (usabilityEnd != other.usabilityEnd) return false
        if (purchaseDate != other.purchaseDate) return false
        if (comfortCost != other.comfortCost) return false
        if (storno != other.storno) return false
        if (stornoDate != other.stornoDate) return false
        if (reseller != other.reseller) return false
        if (correctedCost != other.correctedCost) return false
        if (plateNumber != other.plateNumber) return false
        if (usedToday != other.usedToday) return false
        if (stornoAvailable != other.stornoAvailable) return false
        if (deviceName != other.deviceName) return false
        if (lastEntryPointName != other.lastEntryPointName) return false
        if (remainingDeviceChange != other.remainingDeviceChange) return false
        if (accountId != other.accountId) return false
        if (marketable != other.marketable) return false
        if (availableForCorporation != other.availableForCorporation) return false
        if (greenWltProduct != other.greenWltProduct) return false
        if (productUniquePrefix != other.productUniquePrefix) return false
        if (tokenMaxDeviceChange != other.tokenMaxDeviceChange) return false
        if (relatedTags != other.relatedTags) return false
        if (validityInfo != other.validityInfo) return false
        if (requiredIdentifier != other.requiredIdentifier) return false
        if (facadeElements != other.facadeElements) return false

        return true
    }

    // Uses the usual 31-multiplier fold over exactly the fields that equals checks, so equal
    // products always hash alike; the Int arithmetic may overflow and simply wraps.
    override fun hashCode(): Int {
        var result = purchaseId.hashCode()
        // A null field adds 0. For example, if purchaseId hashes to 5 and tokenId is null, result
        // becomes 31 * 5 + 0 = 155.
        result = 31 * result + (tokenId?.hashCode() ?: 0)
        result = 31 * result + productId.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + costInfo.hashCode()
        result = 31 * result + businessType.hashCode()
        // Booleans fold in as 1 or 0.
        result = 31 * result + (if (stateAid) 1 else 0)
        result = 31 * result + (delayDuration?.hashCode() ?: 0)
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + ownerName.hashCode()
        result = 31 * result + productDescription.hashCode()
        result = 31 * result + productShortDescription.hashCode()
        result = 31 * result + (ownerAddress?.hashCode() ?: 0)
        result = 31 * result + (ownerPhone?.hashCode() ?: 0)
        result = 31 * result + (if (needVehicleDetails) 1 else 0)
        result = 31 * result + productStatus.hashCode()
        result = 31 * result + ticketUsageIndex.hashCode()
        result = 31 * result + (validityStart?.hashCode() ?: 0)
        result = 31 * result + (validityEnd?.hashCode() ?: 0)
        result = 31 * result + usabilityEnd.hashCode()
        result = 31 * result + purchaseDate.hashCode()
        result = 31 * result + (comfortCost?.hashCode() ?: 0)
        result = 31 * result + (if (storno) 1 else 0)
        result = 31 * result + (stornoDate?.hashCode() ?: 0)
        result = 31 * result + reseller.hashCode()
        result = 31 * result + (correctedCost?.hashCode() ?: 0)
        result = 31 * result + (plateNumber?.hashCode() ?: 0)
        result = 31 * result + (if (usedToday) 1 else 0)
        result = 31 * result + (if (stornoAvailable) 1 else 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (lastEntryPointName?.hashCode() ?: 0)
        result = 31 * result + (remainingDeviceChange?.hashCode() ?: 0)
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (if (marketable) 1 else 0)
        result = 31 * result + (if (availableForCorporation) 1 else 0)
        result = 31 * result + (if (greenWltProduct) 1 else 0)
        result = 31 * result + (productUniquePrefix?.hashCode() ?: 0)
        result = 31 * result + tokenMaxDeviceChange.hashCode()
        result = 31 * result + relatedTags.hashCode()
        result = 31 * result + (validityInfo?.hashCode() ?: 0)
        result = 31 * result + (requiredIdentifier?.hashCode() ?: 0)
        result = 31 * result + (facadeElements?.hashCode() ?: 0)
        return result
    }

    // Prints every field in constructor order, private ones included; nested objects and lists
    // rely on their own toString.
    override fun toString(): String {
        return "PurchasedProduct(purchaseId=$purchaseId, tokenId=$tokenId, productId=$productId, productName=$productName, costInfo=$costInfo, businessType=$businessType, stateAid=$stateAid, delayDuration=$delayDuration, ownerId=$ownerId, ownerName=$ownerName, productDescription=$productDescription, productShortDescription=$productShortDescription, ownerAddress=$ownerAddress, ownerPhone=$ownerPhone, needVehicleDetails=$needVehicleDetails, productStatus=$productStatus, ticketUsageIndex=$ticketUsageIndex, validityStart=$validityStart, validityEnd=$validityEnd, usabilityEnd=$usabilityEnd, purchaseDate=$purchaseDate, comfortCost=$comfortCost, storno=$storno, stornoDate=$stornoDate, reseller=$reseller, correctedCost=$correctedCost, plateNumber=$plateNumber, usedToday=$usedToday, stornoAvailable=$stornoAvailable, deviceName=$deviceName, lastEntryPointName=$lastEntryPointName, remainingDeviceChange=$remainingDeviceChange, accountId=$accountId, marketable=$marketable, availableForCorporation=$availableForCorporation, greenWltProduct=$greenWltProduct, productUniquePrefix=$productUniquePrefix, tokenMaxDeviceChange=$tokenMaxDeviceChange, relatedTags=$relatedTags, validityInfo=$validityInfo, requiredIdentifier=$requiredIdentifier, facadeElements=$facadeElements)"
    }

    // Writes fields strictly in constructor order, and createFromParcel reads them back
    // positionally. Any reordering or insertion here must be mirrored there, or every later field
    // is misread.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(purchaseId)
        dest.writeString(tokenId)
        dest.writeString(productId)
        dest.writeString(productName)
        dest.writeDouble(costInfo)
        dest.writeString(businessType)
        dest.writeInt(if (stateAid) 1 else 0)
        // Nullable Longs get a presence int first. A null writes only 0, while 300 writes 1 and
        // then the long 300; the reader uses that int to decide whether to read a long.
        if (delayDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(delayDuration)
        }
        dest.writeString(ownerId)
        dest.writeString(ownerName)
        dest.writeString(productDescription)
        dest.writeString(productShortDescription)
        // Nullable strings need no flag, because writeString accepts null and readString hands it
        // back.
        dest.writeString(ownerAddress)
        dest.writeString(ownerPhone)
        dest.writeInt(if (needVehicleDetails) 1 else 0)
        // The enum travels by constant name and is read back with valueOf, which throws
        // IllegalArgumentException for a name the enum does not have.
        dest.writeString(productStatus.name)
        dest.writeString(ticketUsageIndex)
        // Dates go through Java serialization, and a null date round-trips as null, which the
        // reader casts to Date?.
        dest.writeSerializable(validityStart)
        dest.writeSerializable(validityEnd)
        dest.writeSerializable(usabilityEnd)
        dest.writeSerializable(purchaseDate)
        if (comfortCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(comfortCost)
        }
        dest.writeInt(if (storno) 1 else 0)
        dest.writeSerializable(stornoDate)
        dest.writeString(reseller)
        if (correctedCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(correctedCost)
        }
        dest.writeString(plateNumber)
        dest.writeInt(if (usedToday) 1 else 0)
        dest.writeInt(if (stornoAvailable) 1 else 0)
        dest.writeString(deviceName)
        dest.writeString(lastEntryPointName)
        if (remainingDeviceChange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(remainingDeviceChange)
        }
        dest.writeString(accountId)
        dest.writeInt(if (marketable) 1 else 0)
        dest.writeInt(if (availableForCorporation) 1 else 0)
        dest.writeInt(if (greenWltProduct) 1 else 0)
        dest.writeString(productUniquePrefix)
        // Not nullable, so it is written as a bare long with no flag.
        dest.writeLong(tokenMaxDeviceChange)
        // Lists are framed by their size so the reader knows how many Tags to read; an empty list
        // writes just 0.
        dest.writeInt(relatedTags.size)
        relatedTags.forEach { it.writeToParcel(dest, flags) }
        if (validityInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // validityInfo and requiredIdentifier use the same 0/1 flag and then write themselves
            // with the same flags. The reader calls the matching CREATOR only after it reads 1.
            validityInfo.writeToParcel(dest, flags)
        }
        if (requiredIdentifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            requiredIdentifier.writeToParcel(dest, flags)
        }
        // facadeElements needs both a presence flag and a size. A null list writes 0, while an
        // empty list writes 1 and then 0, so null and empty stay distinct after the round trip.
        if (facadeElements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(facadeElements.size)
            facadeElements.forEach { it.writeToParcel(dest, flags) }
        }
    }

    // 0 tells Android that the parceled content holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Android finds this creator through the static CREATOR field when it rebuilds a
    // PurchasedProduct from a Parcel.
    companion object CREATOR : Parcelable.Creator<PurchasedProduct> {
        override fun createFromParcel(parcel: Parcel): PurchasedProduct {
            // Arguments are read positionally, in the same order writeToParcel wrote them. Each !!
            // throws NullPointerException if a field that must be non-null reads back null, and
            // the Date casts without ? fail the same way.
            return PurchasedProduct(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                ProductStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong(),
                List(parcel.readInt()) {
                    // Called once per counted element, consuming each Tag's bytes in order before
                    // the next field is read.
                    Tag.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else ValidityInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Identifier.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<FacadeElement>().apply {
                    // Reads the size that follows the presence flag, then adds one FacadeElement
                    // per count.
                    repeat(parcel.readInt()) { add(FacadeElement.CREATOR.createFromParcel(parcel)) }
                },
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<PurchasedProduct?> {
            return arrayOfNulls(size)
        }
    }
}
