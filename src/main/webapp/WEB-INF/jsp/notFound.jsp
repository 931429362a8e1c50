<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>ページが見つかりません - welnevio</title></head>
<body><h1>ページが見つかりません</h1><p>お探しのページは見つかりませんでした。</p><p><a href="${pageContext.request.contextPath}/index.html">トップページへ</a></p></body></html>
