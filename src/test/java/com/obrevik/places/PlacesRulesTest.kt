/*
 * JVM unit tests, run without Robolectric, for the paging and error rules of PlaceDataSource, the
 * choice of place icon from offered services, and the mapping of a list DTO to a PlaceListItem. A
 * fake interactor answers every page with one place out of a total of 35, or always fails, and
 * logs its arguments so the tests can check how the sort mode and filters are passed on.
 */
package com.obrevik.places

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.obrevik.common.domain.model.PagedList
import com.obrevik.places.list.domain.PlaceListInteractor
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.MapBounds
import com.obrevik.places.list.domain.models.OrderByType
import com.obrevik.places.list.domain.models.OrderDirectionType
import com.obrevik.places.list.domain.models.PlaceListItem
import com.obrevik.places.list.domain.models.PlaceListSortMode
import com.obrevik.places.list.presentation.PlaceDataSource
import com.obrevik.places.network.dto.AddressDto
import com.obrevik.places.network.dto.ContactDetailDto
import com.obrevik.places.network.dto.ContactDto
import com.obrevik.places.network.dto.PlaceListItemDto
import com.obrevik.places.network.dto.toPlaceListItem
import com.obrevik.places.util.findPlaceIcon
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException

class PlacesRulesTest {

    /** Answers every page of 35 places with one place, or fails; remembers what it was asked. */
    private class PagedInteractor(private val failure: Throwable? = null) : PlaceListInteractor {
        /**
         * Each entry lists one call's arguments, so a test can check what the data source asked
         * for.
         */
        val asked = mutableListOf<String>()
        override fun loadServices(type: String): Single<List<String>> = Single.just(emptyList())
        override fun loadPlaces(
            type: String, size: Int?, index: Int, query: String?, mapBounds: MapBounds?, orderBy: OrderByType?,
            orderDirection: OrderDirectionType?, services: List<String>?, coordinates: Coordinates?
        ): Single<PagedList<PlaceListItem>> {
            asked += "$type $size $index $query $orderBy $orderDirection $services"
            // A failure given to the constructor makes every page load fail with it.
            return failure?.let { Single.error(it) }
                ?: Single.just(PagedList(listOf(PlaceListItem("p1", null, "Central Cafe", null, null, null, null, null, true, false, false)), 35))
        }
    }

    /**
     * The error callback's second argument records whether the failed load was the first one. The
     * source searches "cafe", sorts by rating and filters on lpg.
     */
    private fun source(interactor: PlaceListInteractor, errors: MutableList<Boolean> = mutableListOf()) =
        PlaceDataSource(interactor, { _, initial -> errors += initial }, {}, "cafe", null,
            PlaceListSortMode.BY_RATING, listOf("lpg"), null, "3")

    /**
     * The cast throws if the source returned anything other than a Page.
     */
    private fun nextKey(result: LoadResult<Int, PlaceListItem>) = (result as LoadResult.Page).nextKey

    @Test
    fun pagesAdvanceByTensUntilTheTotalIsReached() {
        val interactor = PagedInteractor()
        val source = source(interactor)

        // With a total of 35: the refresh of 20 covers items 0 to 19 and gives key 2, key 2 covers
        // 20 to 29 and gives key 3, and key 3 reaches 35, so there is no next key.
        assertEquals(2, nextKey(source.loadSingle(LoadParams.Refresh(null, 20, false)).blockingGet()))
        assertEquals(3, nextKey(source.loadSingle(LoadParams.Append(2, 10, false)).blockingGet()))
        assertNull(nextKey(source.loadSingle(LoadParams.Append(3, 10, false)).blockingGet()))
        // BY_RATING reaches the interactor as RATING with DESCENDING, and the refresh asks for
        // index 0 with size 20.
        assertEquals("3 20 0 cafe RATING DESCENDING [lpg]", interactor.asked[0])
    }

    @Test
    fun aFailedPageEndsThePagingAndReportsWhetherItWasTheFirst() {
        val errors = mutableListOf<Boolean>()
        val source = source(PagedInteractor(IOException("offline")), errors)

        // A failed load still comes back as an empty Page, not as LoadResult.Error, which is why
        // the cast holds.
        val first = source.loadSingle(LoadParams.Refresh(null, 20, false)).blockingGet() as LoadResult.Page
        val later = source.loadSingle(LoadParams.Append(2, 10, false)).blockingGet() as LoadResult.Page

        assertEquals(emptyList<PlaceListItem>(), first.data)
        assertNull(later.nextKey)
        // true for the failed refresh and false for the failed append.
        assertEquals(listOf(true, false), errors)
    }

    @Test
    fun placeIconFollowsTheFirstRuleWhoseServicesAreAllOffered() {
        assertEquals(R.drawable.places_icon_rule3_small, findPlaceIcon(listOf("gépi autómosó", "viva kávé", "gasztró", "lpg")))
        assertEquals(R.drawable.places_icon_rule1_large,
            findPlaceIcon(listOf("viva kávé", "gasztró", "spar express", "gépi autómosó"), largeImage = true))
        assertEquals(R.drawable.places_icon_default_small, findPlaceIcon(null))
        // A large icon has no default: with no matching rule the result is null, while a null list
        // gives the small default icon.
        assertNull(findPlaceIcon(listOf("lpg"), largeImage = true))
    }

    @Test
    fun listItemDropsEmptyContactsAndTheZeroPosition() {
        // Latitude and longitude of 0.0 count as no position, so the item gets a null lat.
        val address = AddressDto(null, "Budapest", null, null, null, null, null, null, null, null, 0.0, 0.0)
        val contacts = listOf(ContactDto("Desk", emptyList()), ContactDto("Shop", listOf(ContactDetailDto(null, "tel"))))
        val item = PlaceListItemDto("p1", address, "Central Cafe", null, null, "far", null, contacts, null, true, null)
            .toPlaceListItem()

        assertNull(item.address!!.lat)
        assertNull(item.distanceInKm)
        assertEquals(listOf("Shop"), item.contact!!.map { it.name })
        // The contact with no details is dropped, and a detail with a null value is kept with an
        // empty string.
        assertEquals("", item.contact!![0].details[0].value)
        assertEquals(false, item.isOpen)
        assertEquals(true, item.hasACoupon)
    }
}
