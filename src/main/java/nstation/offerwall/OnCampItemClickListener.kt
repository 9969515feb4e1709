package nstation.offerwall

/** The carousel's item click target (set through AdCarouselPagerView.setOnItemClick). */
interface OnCampItemClickListener
